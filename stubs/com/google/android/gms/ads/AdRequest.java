// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

import a3.g2_2;

public class AdRequest {
    public final g2_2 a;

    protected AdRequest(Builder builder) {
        this.a = new g2_2();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
