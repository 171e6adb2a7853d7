/*
 * Handles the study answer button by finding the checked option in optionsGroup and comparing its
 * tag with the current question's answer. A match shows a Correct dialog whose CONTINUE moves on;
 * a mismatch offers TRY AGAIN, which only closes the dialog, or CONTINUE. Nothing is counted in
 * study mode. With no option checked it goes straight to the next question, or to the finished
 * dialog on the last one.
 */
package app.data;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ellezo.aviationexam.R;
import com.ellezo.aviationexam.StudyActivity;

public final class StudyAnswerClickListener implements View.OnClickListener {
    public final StudyActivity activity;

    public StudyAnswerClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int checkedRadioButtonId = this.activity.optionsGroup.getCheckedRadioButtonId();
        System.out.println("id = " + checkedRadioButtonId);
        // An ID of -1 from an empty selection finds no view, so radioButton is null and the skip
        // branch runs.
        RadioButton radioButton = (RadioButton) this.activity.findViewById(checkedRadioButtonId);
        System.out.println("radiobutton = " + radioButton);
        if (radioButton != null) {
            // Option tags must be Strings; a null tag throws NullPointerException here and a tag
            // of another type throws ClassCastException.
            if (((String) radioButton.getTag()).equals(this.activity.currentQuestion.getAnswer())) {
                if (!this.activity.isFinishing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
                    builder.setTitle("Correct Answer !");
                    builder.setIcon(R.drawable.ic_correct);
                    builder.setMessage("Let's continue!");
                    builder.setPositiveButton("CONTINUE", new StudyNextQuestionListener(this.activity));
                    builder.show().setOnDismissListener(new StudyCorrectDismissListener());
                    return;
                }
                return;
            } else if (!this.activity.isFinishing()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
                builder.setTitle("Wrong Answer");
                builder.setIcon(R.drawable.ic_wrong);
                builder.setMessage("Do you want to continue or try again ?");
                StudyDismissDialogClickListener tryAgainListener = new StudyDismissDialogClickListener();
                builder.setNegativeButton("TRY AGAIN", tryAgainListener);
                builder.setPositiveButton("CONTINUE", new StudyWrongContinueListener(this.activity));
                builder.show().setOnDismissListener(new StudyWrongDismissListener());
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
