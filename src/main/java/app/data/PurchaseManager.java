/*
 * Keeps purchase and photo state in static fields and sets up the Purchases SDK. The constructor
 * loads saved photo URI strings from the "Preferences" store into photoUris, then calls
 * configurePurchases. That method registers the SDK and starts three asynchronous requests: two
 * offerings fetches, each storing the current offering and calling checkAnnualOffering, and a
 * customer-info fetch that decides isPremium from active entitlements and purchased product IDs.
 * Every field is static, so all callers share one state and the last callback to finish sets it.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PurchaseManager {
    public static Context appContext;
    public static PurchaseManager instance;
    /**
     * Boxed flag starting FALSE; only the customer-info callback changes it, so anything read
     * before that callback arrives sees non-premium.
     */
    public static Boolean isPremium = Boolean.FALSE;
    public static Offerings offerings;
    /**
     * Used as the default for getStringSet and then replaced by whatever set that call returns.
     */
    public static Set<String> photoList = new HashSet();
    public static SharedPreferences preferences;
    public static ArrayList<Uri> photoUris = new ArrayList<>();

    /**
     * Assigns the static context and preferences, so each construction replaces them for every
     * user of the class.
     */
    public PurchaseManager(Context context) {
        appContext = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
        preferences = sharedPreferences;
        sharedPreferences.getBoolean("isFirst", true);
        // With no stored "photoList" key the default set comes back, so on first run the loop sees
        // an empty set.
        Set<String> stringSet = preferences.getStringSet("photoList", photoList);
        photoList = stringSet;
        if (stringSet != null) {
            for (String str : stringSet) {
                System.out.println("s = " + str);
                // Each stored string is parsed into a Uri and appended to the shared list in the
                // set's iteration order.
                photoUris.add(Uri.parse(str));
            }
        }
        configurePurchases();
    }

    /**
     * Creates the instance only on the first call; since the constructor already runs
     * configurePurchases, the first call configures twice and each later call configures once
     * more.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new PurchaseManager(context);
        }
        configurePurchases();
    }

    /**
     * Debug logs are enabled, then the SDK is configured with a plain key and again with a builder
     * configuration whose app user ID is set to null.
     */
    public static void configurePurchases() {
        Purchases.setDebugLogsEnabled(true);
        Purchases.configure(appContext, "YOUR_PURCHASES_API_KEY");
        PurchasesConfiguration build = new PurchasesConfiguration.Builder(appContext, "goog_YOUR_REVENUECAT_API_KEY").appUserID(null).build();
        Purchases.configure(build);
        // Offerings are stored only when a current offering exists; otherwise, and on error, the
        // offerings field keeps its previous value.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override // com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
            public void onError(PurchasesError error) {
            }

            @Override // com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
            public void onReceived(Offerings offerings) {
                if (offerings.getCurrent() != null) {
                    PurchaseManager.offerings = offerings;
                    PurchaseManager.checkAnnualOffering();
                    ArrayList arrayList = (ArrayList) offerings.getCurrent().getAvailablePackages();
                    System.out.println("offerings = " + offerings);
                }
            }
        });
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override // com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
            public void onError(PurchasesError error) {
            }

            @Override // com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
            public void onReceived(Offerings offerings) {
                if (offerings.getCurrent() != null) {
                    PurchaseManager.offerings = offerings;
                    PurchaseManager.checkAnnualOffering();
                    ArrayList arrayList = (ArrayList) offerings.getCurrent().getAvailablePackages();
                    System.out.println("offerings = " + offerings);
                }
            }
        });
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override // com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
            public void onError(PurchasesError error) {
            }

            @Override // com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
            public void onReceived(CustomerInfo customerInfo) {
                customerInfo.getActiveSubscriptions();
                // Any active entitlement makes the user premium; with none the flag is set false
                // first, but the product-ID loop below can still switch it back on.
                if (!customerInfo.getEntitlements().getActive().isEmpty()) {
                    PurchaseManager.isPremium = true;
                    StringBuilder append = new StringBuilder().append("isActive = ");
                    System.out.println(append.append(PurchaseManager.isPremium).toString());
                } else {
                    PurchaseManager.isPremium = false;
                }
                Iterator<String> it = customerInfo.getAllPurchasedSkus().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    System.out.println("sku = " + next);
                    // A product ID containing "life" or equal to "phocus_ai" grants premium
                    // regardless of entitlements; for example "pro_lifetime" sets isPremium true
                    // while "pro_monthly" only logs.
                    if (next.contains("life") || next.equals("phocus_ai")) {
                        System.out.println("bought life time");
                        PurchaseManager.isPremium = true;
                    } else {
                        System.out.println("did not bought");
                    }
                }
            }
        });
    }

    /**
     * With no offerings loaded it runs configurePurchases again, restarting all fetches; callers
     * inside onReceived have just set offerings, so from there only the annual package of the
     * current offering is read.
     */
    public static void checkAnnualOffering() {
        if (offerings != null) {
            if (offerings.getCurrent() != null) {
                offerings.getCurrent().getAnnual();
            }
        } else {
            configurePurchases();
        }
    }
}
