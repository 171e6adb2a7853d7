package app.data;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertController;

import com.ellezo.aviationexam.R;
import com.ellezo.aviationexam.StudyActivity;

/**
 * Study-mode answer button. With no option checked it moves forward. Otherwise it shows a correct
 * or wrong dialog, and no score is kept.
 */
public final class StudyAnswerClickListener implements View.OnClickListener {
    public final StudyActivity activity;

    public StudyAnswerClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int checkedRadioButtonId = this.activity.optionsGroup.getCheckedRadioButtonId();
        System.out.println("id = " + checkedRadioButtonId);
        // No checked option gives id -1, and findViewById returns null for it, which leads to the
        // move-forward branch.
        RadioButton radioButton = (RadioButton) this.activity.findViewById(checkedRadioButtonId);
        System.out.println("radiobutton = " + radioButton);
        if (radioButton != null) {
            if (((String) radioButton.getTag()).equals(null)) {
                // No dialog is built once the activity is finishing, so the click then changes
                // nothing.
                if (!this.activity.isFinishing()) {
                    i5.b_2 builder = new i5.b_2(this.activity);
                    AlertController.b_2 bVar = builder.a;
                    bVar.e = "Correct Answer !";
                    bVar.c = R.drawable.ic_correct;
                    bVar.g = "Let's continue!";
                    builder.c("CONTINUE", new StudyNextQuestionListener(this.activity));
                    // The dismiss listener is a no-op, so closing the dialog without CONTINUE
                    // keeps the current question.
                    builder.b().setOnDismissListener(new StudyCorrectDismissListener());
                    return;
                }
                return;
            } else if (!this.activity.isFinishing()) {
                i5.b_2 builder = new i5.b_2(this.activity);
                AlertController.b_2 bVar = builder.a;
                bVar.e = "Wrong Answer";
                bVar.c = R.drawable.ic_wrong;
                bVar.g = "Do you want to continue or try again ?";
                // TRY AGAIN only closes the dialog, so the same question can be answered again.
                StudyDismissDialogClickListener tryAgainListener = new StudyDismissDialogClickListener();
                bVar.j = "TRY AGAIN";
                bVar.k = tryAgainListener;
                // CONTINUE advances, or shows the finished dialog on the last question.
                builder.c("CONTINUE", new StudyWrongContinueListener(this.activity));
                builder.b().setOnDismissListener(new StudyWrongDismissListener());
                return;
            } else {
                return;
            }
        } else if (this.activity.questionIndex.intValue() != this.activity.questions.size() - 1) {
            StudyActivity studyActivity = this.activity;
            studyActivity.questionIndex = studyActivity.questionIndex.intValue() + 1;
            StudyActivity.setNextQuestion(this.activity);
        } else {
            StudyActivity.showFinishedDialog(this.activity);
        }
    }
}
