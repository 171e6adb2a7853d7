// Stand-in for the ad SDK's flag loader: loads nothing; the one flag used is off.
package d4;

import android.content.Context;

public final class hr {
    public static Boolean Z7 = false;

    public static void b(Context context) {
    }
}
