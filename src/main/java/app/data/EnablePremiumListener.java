/*
 * Reacts to a completed paywall purchase by setting the static MainApplication.isPremium flag to
 * true.
 */
package app.data;

import app.fragments.PaywallFragment;

import com.ellezo.aviationexam.MainApplication;

public final class EnablePremiumListener implements PaywallFragment.PurchaseListener {
    public EnablePremiumListener() {
    }

    @Override
    public final void onPurchased() {
        MainApplication.isPremium = true;
    }
}
