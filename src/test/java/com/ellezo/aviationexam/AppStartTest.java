/*
 * Launches SplashActivity from a reset, unpaid state and checks its start-up effects: the newest
 * analytics event is "open" with an open_time parameter, the next started activity is
 * MainActivity, the shared purchases instance exists, and premium stays false.
 */
package com.ellezo.aviationexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void unpaid() {
        TestSupport.reset();
    }

    @Test
    public void splashLogsOpenEventAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(splash);
        // The newest entry is read, so events logged earlier during start-up do not affect the
        // check.
        FirebaseAnalytics.Event event = analytics.events.get(analytics.events.size() - 1);
        assertEquals("open", event.name);
        assertNotNull(event.params.getString("open_time"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainApplication configured purchases and read an unpaid customer.
        assertNotNull(Purchases.getSharedInstance());
        assertFalse(MainApplication.isPremium);
    }
}
