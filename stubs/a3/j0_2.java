// Stand-in for the ad SDK's ad manager (no ad server): keeps what it is given; a load stays silent.
// Its calls may throw RemoteException, as a remote manager's do.
package a3;

import android.os.RemoteException;

import d4.hm;

public class j0_2 {
    public final String adUnitId;
    public b4_2 orientation;
    public hm listener;
    public Object request;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void l1(b4_2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void m3(hm listener) throws RemoteException {
        this.listener = listener;
    }

    public void J0(Object request) throws RemoteException {
        this.request = request;
    }
}
