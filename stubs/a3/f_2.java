// Stand-in for the ad SDK's app-open ad builder: makes a local ad manager and keeps the last one.
package a3;

import android.content.Context;
import android.os.RemoteException;

import d4.e10;

public class f_2 {
    public static j0_2 lastManager;

    private final String adUnitId;

    public f_2(l_2 api, Context context, v3_2 size, String adUnitId, e10 factory) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean flag) throws RemoteException {
        lastManager = new j0_2(adUnitId);
        return lastManager;
    }
}
