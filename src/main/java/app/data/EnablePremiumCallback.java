package app.data;

import app.fragments.PopularItemAdapter;

import com.ellezo.aviationexam.MainApplication;

/**
 * Purchase listener that only sets the global MainApplication.isPremium flag to true.
 */
public final class EnablePremiumCallback implements PopularItemAdapter.PurchaseListener {
    public EnablePremiumCallback() {
    }

    @Override
    public final void onPurchased() {
        MainApplication.isPremium = true;
    }
}
