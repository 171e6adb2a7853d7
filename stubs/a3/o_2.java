// Stand-in for the ad SDK's flag registry: a flag reads as its own value.
package a3;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return flag;
        }
    }
}
