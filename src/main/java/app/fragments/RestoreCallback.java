package app.fragments;

import android.app.AlertDialog;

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
    // Shows the store's error message in a plain dialog built on k().
    new AlertDialog.Builder(this.paywall.k()).setMessage(it.getMessage()).show();
  }

  @Override
  public final void onReceived(CustomerInfo customerInfo) {
  }
}
