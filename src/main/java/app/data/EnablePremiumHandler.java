/*
 * Paywall purchase listener that, on a reported purchase, sets the shared static
 * MainApplication.isPremium flag to true.
 */
package app.data;

import app.fragments.PaywallFragment;

import com.ellezo.aviationexam.MainApplication;

public final class EnablePremiumHandler implements PaywallFragment.PurchaseListener {
    public EnablePremiumHandler() {
    }

    @Override
    public final void onPurchased() {
        MainApplication.isPremium = true;
    }
}
