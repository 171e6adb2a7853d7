/*
 * Robolectric tests of the paywall and premium logic, driven through static fields on Purchases
 * and MainApplication: price text on the purchase button, purchase, restore, policy links and
 * dismissal, the rules that decide premium, and the SubscriptionItem card's text and selection.
 */
package com.ellezo.aviationexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellezo.aviationexam.ui.SubscriptionItem;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.StoreProduct;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.data.PurchaseManager;
import app.fragments.PaywallFragment;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /**
     * Monthly package shared by several tests; P1M is an ISO-8601 one-month period, which the
     * paywall shows as "/month".
     */
    private static final Package MONTHLY = new Package("monthly", new StoreProduct("pro_monthly", "$4.99", "subs", "P1M"));

    @Before
    public void unpaid() {
        TestSupport.reset();
    }

    /**
     * The SKU fills the first and third arguments; the second maps the premium entitlement to it
     * only when entitled is true.
     */
    private static CustomerInfo customer(String sku, boolean entitled) {
        return new CustomerInfo(Collections.singleton(sku),
                entitled ? Collections.singletonMap("premium", (Object) sku) : Collections.emptyMap(),
                Collections.singleton(sku));
    }

    /** The paywall that MainActivity shows a non-premium user on resume. */
    private static View paywall(MainActivity main) {
        // Found by tag, so it is present only while a paywall is showing; a missing one throws
        // NullPointerException on the rootView access.
        return ((PaywallFragment) main.getSupportFragmentManager().findFragmentByTag("InAppFragment")).rootView;
    }

    private static void click(View paywall, int id) {
        paywall.findViewById(id).performClick();
        TestSupport.idle();
    }

    private static String button(View paywall) {
        return ((TextView) paywall.findViewById(R.id.mb_purchase)).getText().toString();
    }

    /**
     * Null when no alert dialog has been shown.
     */
    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void paywallShowsPriceAndPurchaseMakesPremium() {
        // Offerings are set before configurePurchases so the first paywall already has a price,
        // which gives the free-trial text.
        Purchases.offerings = new Offerings(new Offering(Arrays.asList(MONTHLY)));
        MainApplication.configurePurchases(RuntimeEnvironment.getApplication());
        MainActivity main = TestSupport.startMain();
        View paywall = paywall(main);
        assertEquals("START 3-DAYS FREE TRIAL*\nTHEN $4.99/month", button(paywall));

        // An entitled purchase result shows the success dialog and sets premium; the paywall
        // closes only after a delay, hence the 500 ms idle.
        Purchases.paidResult = customer("pro_monthly", true);
        click(paywall, R.id.mb_purchase);
        assertTrue(lastMessage().startsWith("You have successfully subscribed !"));
        assertTrue(MainApplication.isPremium);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
    }

    @Test
    public void lateOfferingsFillTheButtonAfterTheRetry() {
        // configurePurchases is not called here, so the price reaches the button only through a
        // retry within 500 ms, and the text is the join-now variant.
        Purchases.offerings = new Offerings(new Offering(Arrays.asList(MONTHLY)));
        View paywall = paywall(TestSupport.startMain());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("JOIN NOW*\nTHEN $4.99/month", button(paywall));
    }

    @Test
    public void purchaseWaitsForOfferingsAndShowsItsError() {
        // With no offerings the purchase click shows no dialog; once offerings exist the purchase
        // runs and its failure message is shown, leaving premium false.
        View paywall = paywall(TestSupport.startMain());
        click(paywall, R.id.mb_purchase);
        assertNull(lastMessage());

        MainApplication.offerings = new Offerings(new Offering(Arrays.asList(MONTHLY)));
        click(paywall, R.id.mb_purchase);
        assertEquals("Purchase failed: no store in this build", lastMessage());
        assertFalse(MainApplication.isPremium);
    }

    @Test
    public void restoreAppliesThePremiumRule() {
        // Restore with the reset customer info leaves premium false; a lifetime SKU without any
        // entitlement makes it true.
        View paywall = paywall(TestSupport.startMain());
        click(paywall, R.id.tv_restore);
        assertFalse(MainApplication.isPremium);
        Purchases.customerInfo = customer("pro_lifetime", false);
        click(paywall, R.id.tv_restore);
        assertTrue(MainApplication.isPremium);
    }

    @Test
    public void policyTermsAndNotNow() {
        MainActivity main = TestSupport.startMain();
        View paywall = paywall(main);
        click(paywall, R.id.tv_privacy_policy);
        // Both links open ACTION_VIEW intents, and "not now" removes the paywall.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://vendor.example/privacy", privacy.getDataString());
        click(paywall, R.id.tv_terms);
        assertEquals("https://vendor.example/terms", shadowOf(main).getNextStartedActivity().getDataString());
        click(paywall, R.id.mtv_not_now);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
    }

    @Test
    public void premiumByEntitlementOrLifetimeSku() {
        // An active entitlement makes premium true and its absence false for the same SKU, while
        // one other SKU grants premium even without an entitlement.
        PremiumStatusListener status = new PremiumStatusListener();
        status.onReceived(customer("pro_monthly", true));
        assertTrue(MainApplication.isPremium);
        status.onReceived(customer("pro_monthly", false));
        assertFalse(MainApplication.isPremium);
        status.onReceived(customer("phocus_ai", false));
        assertTrue(MainApplication.isPremium);

        // PurchaseManager keeps its own flag: false after initialize, true once configurePurchases
        // reads a lifetime customer.
        PurchaseManager.initialize(RuntimeEnvironment.getApplication());
        assertFalse(PurchaseManager.isPremium);
        Purchases.customerInfo = customer("pro_lifetime", false);
        PurchaseManager.configurePurchases();
        assertTrue(PurchaseManager.isPremium);
    }

    @Test
    public void subscriptionCardShowsPackageAndToggles() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SubscriptionItem card = new SubscriptionItem(activity, null);
        int[] selections = {0};
        card.setListener(() -> selections[0]++);
        // Monthly gets a 25 percent sale badge, annual a preferred note with 45 percent, and
        // lifetime hides the badge.
        card.setPackage(MONTHLY);
        assertEquals("Monthly", card.intervalView.getText().toString());
        assertEquals("$4.99", card.intervalNumberView.getText().toString());
        assertEquals(" %25 Sale ", card.percentView.getText().toString());

        // The first click selects the card, turning it blue and notifying the listener; the second
        // deselects it to white without another notification.
        card.performClick();
        assertEquals(activity.getColor(R.color.blue), card.cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(1, selections[0]);
        card.performClick();
        assertEquals(activity.getColor(R.color.white), card.cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(1, selections[0]);

        card.setPackage(new Package("annual", new StoreProduct("pro_annual", "$29.99", "subs", "P1Y")));
        assertEquals(" Mostly Preferred \n%45 Sale ", card.percentView.getText().toString());
        assertEquals(View.VISIBLE, card.percentLayout.getVisibility());
        card.setPackage(new Package("lifetime", new StoreProduct("pro_lifetime", "$59.99", "inapp", null)));
        assertEquals("Life-time", card.intervalView.getText().toString());
        assertEquals(View.GONE, card.percentLayout.getVisibility());
    }
}
