// Stand-in for the ad SDK's initializer: no adapters to start, so it reports completion at once.
package d2;

import android.content.Context;

import y2.c_2;

public final class u_2 {
    public static void a(Context context, c_2 listener) {
        if (listener != null) {
            listener.a();
        }
    }
}
