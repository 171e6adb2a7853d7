// Stand-in for the ad SDK's interstitial ad (no ad server): every load reports no fill.
package d3;

import android.app.Activity;
import android.content.Context;

import t2.e_2;
import t2.i_2;

public class a_2 {
    public androidx.activity.result.c_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.j(new i_2(3, "No fill: no ad server in this build"));
    }

    public void c(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.m();
            callback.k();
        }
    }
}
