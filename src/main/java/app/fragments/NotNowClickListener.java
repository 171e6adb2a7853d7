package app.fragments;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NotNowClickListener implements View.OnClickListener {
    public final PaywallFragment paywall;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaywallFragment paywallFragment = this.paywall;
        // Checked by type, so a null or non-sheet dialog goes straight to S.
        Dialog dialog = paywallFragment.s0;
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Makes sure the sheet's behavior exists before the dialog is dismissed.
            if (bottomSheetDialog.u == null) {
                bottomSheetDialog.i();
            }
            boolean behaviorFlag = bottomSheetDialog.u.G;
        }
        // Runs for every dialog type, including when s0 is null.
        paywallFragment.S(false, false);
    }

    public NotNowClickListener(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
