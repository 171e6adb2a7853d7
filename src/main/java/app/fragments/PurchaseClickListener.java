/*
 * Starts the purchase of the current offering's monthly package when the paywall's purchase button
 * is tapped, reporting the result to PurchaseCompletionCallback.
 */
package app.fragments;

import android.view.View;

import com.ellezo.aviationexam.MainApplication;
import com.revenuecat.purchases.Purchases;

import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PaywallFragment paywall;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaywallFragment paywallFragment = this.paywall;
        // Offerings may not be loaded yet.
        if (MainApplication.offerings == null) {
            return;
        }
        // requireActivity throws if the fragment is detached, and requireNonNull throws when there
        // is no current offering.
        Purchases.getSharedInstance().purchasePackage(paywallFragment.requireActivity(), Objects.requireNonNull(MainApplication.offerings.getCurrent()).getMonthly(), new PurchaseCompletionCallback(paywallFragment));
    }

    public PurchaseClickListener(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
