package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.StudyActivity;

/**
 * CONTINUE handler after a wrong study answer: unless the current question is the last one, it
 * advances questionIndex and shows it, otherwise it shows the finished dialog. With 6 questions,
 * index 4 moves to 5 and index 5 finishes.
 */
public final class StudyWrongContinueListener implements DialogInterface.OnClickListener {
    public final StudyActivity activity;

    public StudyWrongContinueListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.activity.questionIndex.intValue() != this.activity.questions.size() - 1) {
            StudyActivity studyActivity = this.activity;
            studyActivity.questionIndex = studyActivity.questionIndex.intValue() + 1;
            StudyActivity.setNextQuestion(this.activity);
        } else {
            StudyActivity.showFinishedDialog(this.activity);
        }
    }
}
