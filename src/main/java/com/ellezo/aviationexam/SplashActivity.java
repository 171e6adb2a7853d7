package com.ellezo.aviationexam;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.data.PurchaseManager;

/**
 * Launch screen. It logs an open event, configures purchases, then hands over to MainActivity in
 * onStart().
 */
public class SplashActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PurchaseManager.initialize(this);

        // pushes an "open" event with the open time
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("open_time", Calendar.getInstance().getTime().toString());
        // Sends an "open" event whose open_time is the current Date in its toString form.
        analytics.logEvent("open", bundle);

        // MainApplication.onCreate has already configured purchases, so this configures a second
        // time.
        MainApplication.configurePurchases(this);
    }

    /**
     * Starts MainActivity after super.onStart(). The splash is not finished here.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}
