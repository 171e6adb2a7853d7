// Stand-in for the ad SDK's banner view (no ad server): keeps the load request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No request goes out; no AdListener ever fires.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
