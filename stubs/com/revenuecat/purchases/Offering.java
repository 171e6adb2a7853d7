// Stand-in for the billing SDK's offering: its packages, found by period for monthly and annual.
package com.revenuecat.purchases;

import java.util.ArrayList;
import java.util.List;

public class Offering {
    private final ArrayList<Package> packages;

    public Offering(List<Package> packages) {
        this.packages = new ArrayList<>(packages);
    }

    public List<Package> getAvailablePackages() {
        return packages;
    }

    public Package getMonthly() {
        return byPeriod("P1M");
    }

    public Package getAnnual() {
        return byPeriod("P1Y");
    }

    /**
     * Matched by product period here; the SDK matches by package type instead.
     */
    private Package byPeriod(String period) {
        for (Package p : packages) {
            if (period.equals(p.getProduct().getSubscriptionPeriod())) {
                return p;
            }
        }
        return null;
    }
}
