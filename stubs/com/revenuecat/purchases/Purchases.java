// Stand-in for the billing SDK's entry point (no store here): answers unpaid unless a test sets otherwise.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.models.StoreTransaction;

public final class Purchases {
    public static Offerings offerings;
    public static CustomerInfo customerInfo = CustomerInfo.UNPAID;
    public static CustomerInfo paidResult;

    private static Purchases shared;

    public static void setDebugLogsEnabled(boolean enabled) {
    }

    public static synchronized void configure(PurchasesConfiguration configuration) {
        shared = new Purchases();
    }

    public static synchronized void configure(Context context, String apiKey) {
        shared = new Purchases();
    }

    public static synchronized Purchases getSharedInstance() {
        if (shared == null) {
            throw new IllegalStateException("Purchases is not configured");
        }
        return shared;
    }

    /**
     * Answers synchronously inside the call, unlike the SDK; offerings left null always give an
     * error.
     */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        if (offerings == null) {
            callback.onError(new PurchasesError("No offerings: no store in this build"));
        } else {
            callback.onReceived(offerings);
        }
    }

    public void getOfferings(ReceiveOfferingsListener listener) {
        if (offerings == null) {
            listener.onError(new PurchasesError("No offerings: no store in this build"));
        } else {
            listener.onReceived(offerings);
        }
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(customerInfo);
    }

    /**
     * No billing screen: a set paidResult completes at once and becomes customerInfo; otherwise it
     * errors, never as user-cancelled.
     */
    public void purchasePackage(Activity activity, Package pkg, PurchaseCallback callback) {
        if (paidResult == null) {
            callback.onError(new PurchasesError("Purchase failed: no store in this build"), false);
            return;
        }
        customerInfo = paidResult;
        callback.onCompleted(new StoreTransaction(pkg.getProduct().getSku()), paidResult);
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(customerInfo);
    }
}
