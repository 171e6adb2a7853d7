package app.data;

import app.fragments.PopularItemAdapter;

import com.ellezo.aviationexam.MainApplication;

/**
 * Purchase listener that only sets MainApplication.isPremium to true.
 */
public final class EnablePremiumHandler implements PopularItemAdapter.PurchaseListener {
    public EnablePremiumHandler() {
    }

    @Override
    public final void onPurchased() {
        MainApplication.isPremium = true;
    }
}
