// Stand-in for the billing SDK's configuration; no value in it changes any answer here.
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {
    public static class Builder {
        public Builder(Context context, String apiKey) {
        }

        /**
         * The user id is ignored here.
         */
        public Builder appUserID(String appUserID) {
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
