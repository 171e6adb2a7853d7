// Stand-in for the ad SDK's app-open load listener wrapper: holds the callback and ad unit.
package d4;

import androidx.activity.result.c_2;

public class hm {
    public final c_2 callback;
    public final String adUnitId;

    public hm(c_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
