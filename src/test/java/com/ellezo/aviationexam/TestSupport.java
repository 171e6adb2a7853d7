/*
 * Builds and drives the app's real activities for the Robolectric tests. startMain and follow put
 * an activity through setup and drain the main looper; openStudy and openQuiz add a click and then
 * waitFor the loaded question; answer, latestDialog, title and press run one answer and its
 * feedback dialog. Nearly every step ends in idle, so the next read sees what that step posted.
 */
package com.ellezo.aviationexam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.PurchaseManager;

/** Shared steps of the tests: a clean unpaid state, waiting for background work, dialogs. */
final class TestSupport {
    /** Statics outlive a test in Robolectric's sandbox: each test starts unpaid, with no saved state. */
    static void reset() {
        MainApplication.isPremium = false;
        MainApplication.offerings = null;
        PurchaseManager.isPremium = false;
        PurchaseManager.offerings = null;
        // The Purchases stub answers from these: no offerings makes getOfferings fail, UNPAID
        // answers customer info queries, and a null paidResult makes every purchase fail.
        Purchases.offerings = null;
        Purchases.customerInfo = CustomerInfo.UNPAID;
        Purchases.paidResult = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets AsyncTask work run in the background and its results post to the main thread. */
    static void waitFor(BooleanSupplier done) {
        // At most 500 rounds of 10 ms, about five seconds plus idle time; the condition is checked
        // first, so finished work costs no wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // The loop may also stop by running out of rounds.
        if (!done.getAsBoolean()) {
            throw new AssertionError("background work did not finish");
        }
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps subject i on the Study tab and waits for its questions. */
    static StudyActivity openStudy(int subject) {
        MainActivity main = startMain();
        ViewGroup subjects = main.findViewById(R.id.ll_container);
        // Subject buttons must be the container's direct children, in order; an index past the
        // last gives null and a NullPointerException.
        subjects.getChildAt(subject).performClick();
        StudyActivity study = follow(main, StudyActivity.class);
        waitFor(() -> study.currentQuestion != null);
        return study;
    }

    /** Quiz tab, Continue, and the drawn questions shown. */
    static QuizActivity openQuiz() {
        MainActivity main = startMain();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_quiz);
        idle();
        main.findViewById(R.id.bttn_continue).performClick();
        QuizActivity quiz = follow(main, QuizActivity.class);
        waitFor(() -> quiz.currentQuestion != null);
        return quiz;
    }

    /** Checks the right choice, or another one, and presses the answer button. */
    static void answer(RadioGroup choices, View next, String right, boolean correct) {
        // Example: right is c, so a wrong answer checks a; right is a, so it checks b. Choices
        // must carry these letters as tags.
        String tag = correct ? right : right.equals("a") ? "b" : "a";
        ((RadioButton) choices.findViewWithTag(tag)).performClick();
        shadowOf(next).checkedPerformClick(); // as a user can: refused while disabled
        idle();
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null before any dialog, for one that is not an androidx AlertDialog, and once the latest
        // is dismissed.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    static void press(AlertDialog dialog, int button) {
        // getButton gives null for a button the dialog lacks, so pressing it throws.
        dialog.getButton(button).performClick();
        idle();
    }

    static final int CONTINUE = DialogInterface.BUTTON_POSITIVE;
    static final int TRY_AGAIN = DialogInterface.BUTTON_NEGATIVE;

    static android.content.SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferencesKey", 0);
    }
}
