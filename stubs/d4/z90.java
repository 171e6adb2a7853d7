// Stand-in for the ad SDK's error logger.
package d4;

public final class z90 {
    public static void i(String message, Throwable t) {
        System.err.println(message + " " + t);
    }
}
