// Stand-in for the billing SDK's customer info: subscriptions, entitlements and purchased SKUs.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class CustomerInfo {
    /**
     * UNPAID exists only in this stub: empty subscriptions, entitlements and SKUs; the SDK has no
     * such constant.
     */
    public static final CustomerInfo UNPAID = new CustomerInfo(Collections.<String>emptySet(),
            Collections.<String, Object>emptyMap(), Collections.<String>emptySet());

    private final Set<String> activeSubscriptions;
    private final EntitlementInfos entitlements;
    private final Set<String> allPurchasedSkus;

    public CustomerInfo(Set<String> activeSubscriptions, Map<String, Object> activeEntitlements,
            Set<String> allPurchasedSkus) {
        this.activeSubscriptions = activeSubscriptions;
        this.entitlements = new EntitlementInfos(activeEntitlements);
        this.allPurchasedSkus = allPurchasedSkus;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public Set<String> getAllPurchasedSkus() {
        return allPurchasedSkus;
    }
}
