package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.StudyActivity;

/**
 * Dialog button handler that restarts the current study subject by setting questionIndex to 0 and
 * showing that first question again.
 */
public final class StudyResetListener implements DialogInterface.OnClickListener {
    public final StudyActivity activity;

    public StudyResetListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.questionIndex = 0;
        StudyActivity.setNextQuestion(this.activity);
    }
}
