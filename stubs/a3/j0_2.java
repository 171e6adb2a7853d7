// Stand-in for the ad SDK's ad manager (no ad server): keeps what it is given; a load stays silent.
package a3;

import d4.hm;

public class j0_2 {
    public final String adUnitId;
    public b4_2 orientation;
    public hm listener;
    public Object request;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void l1(b4_2 orientation) {
        this.orientation = orientation;
    }

    public void m3(hm listener) {
        this.listener = listener;
    }

    public void J0(Object request) {
        this.request = request;
    }
}
