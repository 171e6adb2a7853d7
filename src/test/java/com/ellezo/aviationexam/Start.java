/*
 * Prints, and never asserts, what the first screen after the launcher activity shows: its class,
 * each bottom navigation item with the selected one marked, and each subject button's title. The
 * launcher intent goes to open, and the intent that activity then started goes to open again.
 */
package com.ellezo.aviationexam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.views.SubjectButton;

/**
 * The start, not a test: Robolectric hosts the app, starts the manifest's launcher activity,
 * follows its started intent into the next activity and prints what that screen shows.
 * Run: mvn test -Dtest=Start (a plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity; open would then fail on
        // getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        // The first intent the splash started while it was set up and its looper drained; if it
        // started none, this is null and the run fails.
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Navigation item: " + menu.getItem(i).getTitle()
                    + (menu.getItem(i).isChecked() ? " (selected)" : ""));
        }
        // getTouchables keeps only visible, enabled, clickable views, so a disabled subject button
        // is not printed.
        for (View view : main.findViewById(R.id.ll_container).getTouchables()) {
            if (view instanceof SubjectButton) {
                System.out.println("Subject: " + ((SubjectButton) view).getTitle());
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
