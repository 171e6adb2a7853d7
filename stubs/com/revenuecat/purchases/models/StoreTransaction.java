// Stand-in for the billing SDK's store transaction: the purchased SKU.
package com.revenuecat.purchases.models;

public class StoreTransaction {
    public final String sku;

    public StoreTransaction(String sku) {
        this.sku = sku;
    }
}
