// Stand-in for the billing SDK's entitlements: the active ones by id.
package com.revenuecat.purchases;

import java.util.Map;

public class EntitlementInfos {
    private final Map<String, Object> active;

    public EntitlementInfos(Map<String, Object> active) {
        this.active = active;
    }

    /**
     * Values are Objects, not EntitlementInfo.
     */
    public Map<String, Object> getActive() {
        return active;
    }
}
