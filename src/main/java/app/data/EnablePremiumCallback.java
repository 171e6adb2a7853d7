/*
 * Paywall purchase listener that sets the static MainApplication.isPremium flag to true once a
 * purchase is reported.
 */
package app.data;

import app.fragments.PaywallFragment;

import com.ellezo.aviationexam.MainApplication;

public final class EnablePremiumCallback implements PaywallFragment.PurchaseListener {
    public EnablePremiumCallback() {
    }

    @Override
    public final void onPurchased() {
        MainApplication.isPremium = true;
    }
}
