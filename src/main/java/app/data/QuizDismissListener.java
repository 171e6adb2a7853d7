/*
 * Dismiss listener that runs the quiz activity's back-press handling whenever its dialog closes,
 * whether by a button, by cancelling or by code.
 */
package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.QuizActivity;

public final class QuizDismissListener implements DialogInterface.OnDismissListener {
    public final QuizActivity activity;

    public QuizDismissListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
