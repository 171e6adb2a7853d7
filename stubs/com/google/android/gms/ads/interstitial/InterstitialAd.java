// Stand-in for the ad SDK's interstitial ad (no ad server): every load reports no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public androidx.activity.result.c_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Fails synchronously, inside load; the SDK reports to the callback later.
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill: no ad server in this build"));
    }

    public void setFullScreenContentCallback(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.m();
            callback.k();
        }
    }
}
