package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.StudyActivity;

/**
 * CONTINUE handler after a correct study answer: unless the current question is the last one, it
 * advances questionIndex and shows that question, otherwise it shows the finished dialog. With 8
 * questions, index 6 moves to 7 and index 7 finishes.
 */
public final class StudyNextQuestionListener implements DialogInterface.OnClickListener {
    public final StudyActivity activity;

    public StudyNextQuestionListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.activity.questionIndex.intValue() != this.activity.questions.size() - 1) {
            StudyActivity studyActivity = this.activity;
            studyActivity.questionIndex = studyActivity.questionIndex.intValue() + 1;
            StudyActivity.setNextQuestion(this.activity);
        } else {
            StudyActivity.showFinishedDialog(this.activity);
        }
    }
}
