/*
 * Handles the outcome of a paywall purchase. A completed purchase with an active subscription
 * shows a thank-you dialog, notifies the fragment's listener and closes the sheet half a second
 * later, while any error is shown in a dialog.
 */
package app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

public final class PurchaseCompletionCallback implements PurchaseCallback {

  public final PaywallFragment paywall;

  @Override
  public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
    // A completed transaction with no active subscriptions does nothing at all.
    if (!customerInfo.getActiveSubscriptions().isEmpty()) {
      new AlertDialog.Builder(this.paywall.getContext()).setMessage("You have successfully subscribed !\n" + "Thanks for supporting us!").show();

      if (this.paywall.listener != null) {
        this.paywall.listener.onPurchased();
      }
      new Handler().postDelayed(new Runnable() {
        @Override
        public final void run() {
          Dialog dialog = paywall.getDialog();
          if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Makes sure the sheet's behavior exists before the dialog is dismissed.
            boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
          }
          paywall.dismiss();
        }
      }, 500);
    }
  }

  /**
   * The boolean flag is ignored, so every error, whatever the flag, shows its message.
   */
  public final void onError(PurchasesError purchasesError, boolean z) {
    new AlertDialog.Builder(this.paywall.getContext()).setMessage(purchasesError.getMessage()).show();
  }

  public PurchaseCompletionCallback(PaywallFragment paywallFragment) {
    this.paywall = paywallFragment;
  }
}
