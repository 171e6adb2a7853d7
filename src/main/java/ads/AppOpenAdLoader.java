/*
 * Starts loading an app open ad for a unit id after rejecting a null context or unit id. The load
 * then runs either on the q90.b executor through LoadRunnable or inline here with the same steps;
 * subclasses supply the ad's config and how it is shown.
 */
package ads;

import a3.b4_2;
import a3.f_2;
import a3.g2_2;
import a3.j0_2;
import a3.n;
import a3.o_2;
import a3.u3_2;
import a3.v3_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.AdRequest;

import d4.e10;
import d4.hm;
import d4.hr;
import d4.ps;
import d4.q90;
import d4.z90;

import u3.l_2;

public abstract class AppOpenAdLoader
{
    public abstract static class LoadCallback extends c_2
    {
    }

    public abstract t2.n getAdConfig();

    public abstract void show(Activity activity);

    /**
     * loadCallback is reached only through the hm wrapper; request must be non-null, since its
     * field a is read on both paths.
     */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback)
    {
        if (context == null)
        {
            throw new NullPointerException("Context cannot be null.");
        }
        else
        {
            if (adUnitId == null)
            {
                throw new NullPointerException("adUnitId cannot be null.");
            }

            l_2.d("#008 Must be called on the main UI thread.");
            hr.b(context);
            // A false from either condition keeps the load on the calling thread.
            if (((Boolean) ps.d.d()).booleanValue() && ((Boolean) o_2.d.c.a(hr.Z7)).booleanValue())
            {
                q90.b.execute(new LoadRunnable(context, adUnitId, request, loadCallback));
                return;
            }
            else
            {
                g2_2 adRequest = request.a;
                e10 adapterFactory = new e10();
                try
                {
                    v3_2 adSize = v3_2.s();
                    a3.l_2 clientApi = n.f.b;
                    f_2 appOpenAd = new f_2(clientApi, context, adSize, adUnitId, adapterFactory);
                    j0_2 adManager = (j0_2) appOpenAd.d(context, false);
                    // Fixed at 1, the same value LoadRunnable stores.
                    b4_2 orientationInfo = new b4_2(1);
                    // A null manager ends the call silently, without loadCallback being handed on.
                    if (adManager != null)
                    {
                        adManager.l1(orientationInfo);
                        adManager.m3(new hm(loadCallback, adUnitId));
                        adManager.J0(u3_2.a(context, adRequest));
                        return;
                    }
                }
                catch (RemoteException exception)
                {
                    // Logged with the #007 message and swallowed, so the caller sees no error.
                    z90.i("#007 Could not call remote method.", exception);
                    return;
                }
            }
        }
    }
}
