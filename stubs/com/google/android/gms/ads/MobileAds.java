// Stand-in for the ad SDK's initializer: no adapters to start, so it reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import y2.c_2;

public final class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        if (listener != null) {
            // Called before initialize returns, unlike the SDK.
            listener.a();
        }
    }
}
