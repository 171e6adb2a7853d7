// Stand-in for the ad SDK's client holder: one shared client api.
package a3;

public final class n {
    public static final n f = new n();

    public final l_2 b = new l_2();
}
