// Stand-in for the billing SDK's store product: SKU, price text, type and period.
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final String sku;
    private final String price;
    private final String type;
    private final String subscriptionPeriod;

    public StoreProduct(String sku, String price, String type, String subscriptionPeriod) {
        this.sku = sku;
        this.price = price;
        this.type = type;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Plain text here; the billing library's getType returns a ProductType enum.
     */
    public String getType() {
        return type;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
