package app.data;

import android.view.View;

import com.ellezo.aviationexam.StudyActivity;

/**
 * Previous button handler that steps back one question and redisplays it through setNextQuestion.
 * At index 0 it does nothing, so the index never drops below zero.
 */
public final class StudyPreviousListener implements View.OnClickListener {
    public final StudyActivity activity;

    public StudyPreviousListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.questionIndex.intValue() != 0) {
            StudyActivity studyActivity = this.activity;
            studyActivity.questionIndex = studyActivity.questionIndex.intValue() - 1;
            StudyActivity.setNextQuestion(this.activity);
        }
    }
}
