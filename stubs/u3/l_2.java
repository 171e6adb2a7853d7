// Stand-in for the ad SDK's main-thread check: does nothing here.
package u3;

public final class l_2 {
    public static void d(String message) {
    }
}
