// Stand-in for the ad SDK's crash reporter: prints instead of reporting.
package d4;

import android.content.Context;

public class y40 {
    public static y40 c(Context context) {
        return new y40();
    }

    public void b(String where, Throwable t) {
        System.err.println(where + ": " + t);
    }
}
