/*
 * Opens the privacy policy page in whatever app handles a VIEW intent for its address, started
 * from the paywall fragment.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final PaywallFragment paywall;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaywallFragment paywallFragment = this.paywall;
        // startActivity throws ActivityNotFoundException when no app can handle the intent.
        paywallFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privacy")));
    }

    public PrivacyClickListener(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
