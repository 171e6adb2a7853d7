// Stand-in for the ad SDK's load error: a code and a message.
package t2;

public class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
