/*
 * Retries writing the monthly price into the paywall's purchase button, once
 * PaywallFragment.onCreateView has posted it.
 */
package app.fragments;

import com.ellezo.aviationexam.MainApplication;
import com.revenuecat.purchases.Offerings;

import java.util.Objects;

public final class PriceUpdater implements Runnable {
    public final PaywallFragment paywall;

    @Override
    public final void run() {
        String badgeText;

        PaywallFragment paywallFragment = this.paywall;
        Offerings offerings = MainApplication.offerings;
        // Still null means nothing happens and there is no further retry; purchaseButton is
        // already set, since onCreateView assigns it before posting this.
        if (offerings != null) {
            badgeText = "JOIN NOW*\n" + "THEN " + Objects.requireNonNull(Objects.requireNonNull(offerings.getCurrent()).getMonthly()).getProduct().getPrice() + "/month";
            paywallFragment.purchaseButton.setText(badgeText);
        }
    }

    public PriceUpdater(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
