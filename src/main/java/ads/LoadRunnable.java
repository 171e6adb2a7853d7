/*
 * Holds the arguments of one load request and, when run, performs the same ad manager setup as the
 * inline path of AppOpenAdLoader.load. Errors are absorbed in two layers, so run never lets a
 * RemoteException or IllegalStateException escape to the executor.
 */
package ads;

import a3.b4_2;
import a3.f_2;
import a3.g2_2;
import a3.j0_2;
import a3.l_2;
import a3.n;
import a3.u3_2;
import a3.v3_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import d4.e10;
import d4.hm;
import d4.y40;
import d4.z90;

/**
 * Loads an app open ad on a background executor instead of the calling thread.
 */
public final class LoadRunnable implements Runnable {

    public final Context context;
    public final String adUnitId;
    /**
     * Always 1; the constructor takes no orientation, so every load uses the same value as the
     * inline path.
     */
    public final int orientation;
    public final AppOpenAdLoader.LoadCallback callback;
    public final AdRequest request;

    public LoadRunnable(Context context, String adUnitId, AdRequest request, AppOpenAdLoader.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = 1;
        this.callback = callback;
    }


    @Override
    public final void run() {
        try {
            g2_2 adRequest = request.a;
            e10 adapterFactory = new e10();
            try {
                v3_2 adSize = v3_2.s();
                l_2 clientApi = n.f.b;
                f_2 builder = new f_2(clientApi, context, adSize, adUnitId, adapterFactory);
                j0_2 adManager = (j0_2) builder.d(context, false);
                b4_2 orientationInfo = new b4_2(orientation);
                // When the builder yields no manager, run ends without touching the callback.
                if (adManager != null) {
                    adManager.l1(orientationInfo);
                    adManager.m3(new hm(callback, adUnitId));
                    adManager.J0(u3_2.a(context, adRequest));
                }
            } catch (RemoteException exception) {
                z90.i("#007 Could not call remote method.", exception);
            }
        } catch (IllegalStateException exception) {
            y40.c(context).b("AppOpenAd.load", exception);
        }
    }

}
