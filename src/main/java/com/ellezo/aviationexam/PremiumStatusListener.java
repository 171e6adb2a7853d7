/*
 * Sets the static premium flag from customer info: premium means any active entitlement, or a
 * purchased SKU containing "life" or equal to "phocus_ai". An error leaves the flag unchanged.
 */
package com.ellezo.aviationexam;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Set;

public final class PremiumStatusListener implements ReceiveCustomerInfoCallback {
    @Override
    public void onReceived(final CustomerInfo customerInfo) {
        // access latest customerInfo
        customerInfo.getActiveSubscriptions();
        // Overwrites the flag on each callback; the loop below can only raise it to true.
        MainApplication.isPremium = !customerInfo.getEntitlements().getActive().isEmpty();

        Set<String> purchasedSkus = customerInfo.getAllPurchasedSkus();
        for (String sku : purchasedSkus) {
            if (sku.contains("life") || sku.equals("phocus_ai")) {
                MainApplication.isPremium = true;
            }
        }
    }

    @Override
    public void onError(final PurchasesError error) {
    }
}
