// Stand-in for the billing SDK's package: an identifier and its product.
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public class Package {
    private final StoreProduct product;

    /**
     * Drops the identifier the SDK keeps.
     */
    public Package(String identifier, StoreProduct product) {
        this.product = product;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
