package app.fragments;

import android.app.AlertDialog;

import com.ellezo.aviationexam.PremiumStatusListener;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

public final class RestoreCallback implements ReceiveCustomerInfoCallback {
  public final PaywallFragment paywall;

  public RestoreCallback(PaywallFragment paywallFragment) {
    this.paywall = paywallFragment;
  }

  @Override
  public final void onError(PurchasesError it) {
    // Shows the store's error message in a plain dialog built on getContext().
    new AlertDialog.Builder(this.paywall.getContext()).setMessage(it.getMessage()).show();
  }

  @Override
  public final void onReceived(CustomerInfo customerInfo) {
    // The restored purchases decide premium by the same rule as at start.
    new PremiumStatusListener().onReceived(customerInfo);
  }
}
