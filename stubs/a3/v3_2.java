// Stand-in for the ad SDK's ad size parcel.
package a3;

public class v3_2 {
    public static v3_2 s() {
        return new v3_2();
    }
}
