package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.QuizActivity;

/**
 * Dialog button handler that rewinds the quiz to question 0 before running the activity's
 * back-press handling, so the index is already reset when that handling runs.
 */
public final class QuizResetExitListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizResetExitListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.questionIndex = 0;
        this.activity.onBackPressed();
    }
}
