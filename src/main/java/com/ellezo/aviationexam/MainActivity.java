/*
 * Main tab screen: a bottom navigation bar swaps a newly created fragment into frame_container for
 * each tab, and Study is shown first. The premium flag from MainApplication is read in onCreate
 * and onResume. Without premium, a banner loads and a paywall dialog opens on each resume. With
 * premium, the Premium menu item is removed. Study and Statistics fragments get this activity as
 * their listener.
 */
package com.ellezo.aviationexam;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.data.EnablePremiumCallback;
import app.data.NoOpCompletionCallback;
import app.fragments.DictionaryFragment;
import app.fragments.PaywallFragment;
import app.fragments.QuizFragment;
import app.fragments.StatisticsFragment;
import app.fragments.StudyFragment;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, StudyFragment.StudyListener, StatisticsFragment.StatisticsListener {

    public BottomNavigationView bottomNavigation;
    public StudyFragment studyFragment;
    public DictionaryFragment dictionaryFragment;
    public QuizFragment quizFragment;
    public StatisticsFragment statisticsFragment;
    /**
     * Stays null for premium users, because it is only looked up when the banner is loaded.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bottomNavigation = findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // The listener is registered first so that selecting Study here runs
        // onNavigationItemSelected and places the first fragment. In the other order, nothing
        // would show at start.
        bottomNavigation.setSelectedItemId(R.id.navigation_study);

        // The flag is read once here. If it changes later, the banner and the Premium item stay as
        // they are until the activity is created again.
        if (!MainApplication.isPremium) {
            MobileAds.initialize(this, new NoOpCompletionCallback());

            // LOAD ADS
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            bottomNavigation.getMenu().removeItem(R.id.navigation_premium);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so a non-premium user gets a new paywall dialog each time this
        // activity returns to the foreground.
        if (!MainApplication.isPremium) {
            // SHOW PAYWALL
            PaywallFragment paywallFragment = new PaywallFragment();
            paywallFragment.show(getSupportFragmentManager(), "InAppFragment");
            paywallFragment.listener = new EnablePremiumCallback();
        }
    }

    /**
     * replace() removes whatever fragment frame_container holds. No back-stack entry is added, so
     * Back does not return to the previous tab, and commit() applies the change asynchronously.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment, null);
        fragmentTransaction.commit();
    }

    /**
     * The Premium item opens the paywall and stays unselected; every other item shows a new
     * fragment of its tab.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_premium) {
            PaywallFragment paywallFragment = new PaywallFragment();
            paywallFragment.show(getSupportFragmentManager(), "InAppFragment");
            paywallFragment.listener = new EnablePremiumCallback();
            return false;
        }
        // Each selection builds a fresh fragment, so state from the tab's previous instance is not
        // kept.
        if (id == R.id.navigation_study) {
            studyFragment = new StudyFragment();
            studyFragment.listener = this;
            showFragment(studyFragment);
        } else if (id == R.id.navigation_dictionary) {
            dictionaryFragment = new DictionaryFragment();
            showFragment(dictionaryFragment);
        } else if (id == R.id.navigation_quiz) {
            quizFragment = new QuizFragment();
            showFragment(quizFragment);
        } else if (id == R.id.navigation_statistics) {
            statisticsFragment = new StatisticsFragment();
            statisticsFragment.listener = this;
            showFragment(statisticsFragment);
        }
        return true;
    }
}
