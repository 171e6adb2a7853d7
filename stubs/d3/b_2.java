// Stand-in for the ad SDK's interstitial load callback.
package d3;

import t2.i_2;

public abstract class b_2 {
    public void j(i_2 error) {
    }

    public void l(Object ad) {
    }
}
