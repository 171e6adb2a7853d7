package app.fragments;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NotNowClickListener implements View.OnClickListener {
    public final PaywallFragment paywall;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaywallFragment paywallFragment = this.paywall;
        // Checked by type, so a null or non-sheet dialog goes straight to dismiss.
        Dialog dialog = paywallFragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Makes sure the sheet's behavior exists before the dialog is dismissed.
            boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
        }
        // Runs for every dialog type, including when there is no dialog.
        paywallFragment.dismiss();
    }

    public NotNowClickListener(PaywallFragment paywallFragment) {
        this.paywall = paywallFragment;
    }
}
