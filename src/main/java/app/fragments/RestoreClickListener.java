/*
 * Asks the purchases library to restore earlier purchases; RestoreCallback then shows any error in
 * a dialog or passes the customer info to PremiumStatusListener.
 */
package app.fragments;

import android.view.View;

import com.revenuecat.purchases.Purchases;

public final class RestoreClickListener implements View.OnClickListener {

    public final PaywallFragment paywall;

    @Override
    public final void onClick(View view) {
        PaywallFragment paywallFragment = this.paywall;
        Purchases.getSharedInstance().restorePurchases(new RestoreCallback(paywallFragment));
    }

    public RestoreClickListener(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
