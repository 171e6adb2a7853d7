/*
 * Process-wide setup: Firebase, Mobile Ads and the purchases SDK are initialized, then customer
 * info is requested so PremiumStatusListener can set the shared static isPremium flag that
 * activities read. configurePurchases also caches received offerings in a static field, and
 * SplashActivity calls it too.
 */
package com.ellezo.aviationexam;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

public class MainApplication extends Application {

    /**
     * Starts at false and stays false until the customer-info callback sets it.
     */
    public static Boolean isPremium = false;

    public static Offerings offerings;


    public static void configurePurchases(Context context) {
        Purchases.setDebugLogsEnabled(true);
        Purchases.configure(
                new PurchasesConfiguration.Builder(context, "goog_YOUR_REVENUECAT_API_KEY")
                        .appUserID(null)
                        .build()
        );
        // configure() above must run before getSharedInstance() is used here.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                System.out.println("onReceived : offerings : " + offerings);
                MainApplication.offerings = offerings;
            }

            // Nothing is stored on error, so offerings keeps its previous value, which is null if
            // none was received.
            @Override
            public void onError(PurchasesError purchasesError) {
            }
        });
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // INIT SDKS
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new StartupCallback());
        configurePurchases(this);

        Purchases.getSharedInstance().getCustomerInfo(new PremiumStatusListener());

        FirebaseAnalytics.getInstance(this);
    }
}
