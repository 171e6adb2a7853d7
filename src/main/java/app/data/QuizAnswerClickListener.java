/*
 * Handles the quiz answer button by finding the checked option in the activity's answerGroup and
 * comparing its tag with the current question's answer. A match raises correctCount and shows a
 * Correct dialog whose CONTINUE moves on; a mismatch raises wrongCount and offers Try again, which
 * only closes the dialog, or CONTINUE. With nothing checked it skips to the next question, or to
 * the results on the last one, without counting anything.
 */
package app.data;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ellezo.aviationexam.QuizActivity;
import com.ellezo.aviationexam.R;

public final class QuizAnswerClickListener implements View.OnClickListener {
    public final QuizActivity activity;

    @Override
    public final void onClick(View view) {
        int checkedRadioButtonId = this.activity.answerGroup.getCheckedRadioButtonId();
        System.out.println("id = " + checkedRadioButtonId);
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the lookup gives null and
        // the skip branch below runs.
        RadioButton radioButton = (RadioButton) this.activity.findViewById(checkedRadioButtonId);
        System.out.println("radiobutton = " + radioButton);
        if (radioButton != null) {
            // Each option needs a String tag: a tag of another type throws ClassCastException and
            // a null tag throws NullPointerException on equals.
            if (((String) radioButton.getTag()).equals(this.activity.currentQuestion.getAnswer())) {
                QuizActivity quizActivity = this.activity;
                quizActivity.correctCount = quizActivity.correctCount.intValue() + 1;
                // The count is raised before this check, so a finishing activity still records the
                // answer but shows no dialog.
                if (!this.activity.isFinishing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
                    builder.setTitle("Correct Answer !");
                    builder.setIcon(R.drawable.ic_correct);
                    builder.setMessage("Let's continue!");
                    builder.setPositiveButton("CONTINUE", new QuizNextClickListener(this.activity));
                    builder.show().setOnDismissListener(new QuizResultDismissListener());
                    return;
                }
                return;
            }
            QuizActivity quizActivity2 = this.activity;
            // Try again keeps the same question on screen, so answering it again adds another
            // wrong or a correct on top of this wrong.
            quizActivity2.wrongCount = quizActivity2.wrongCount.intValue() + 1;
            if (!this.activity.isFinishing()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
                builder.setTitle("Wrong Answer");
                builder.setIcon(R.drawable.ic_wrong);
                builder.setMessage("Do you want to continue or try again ?");
                DismissDialogClickListener tryAgainListener = new DismissDialogClickListener();
                builder.setNegativeButton("Try again", tryAgainListener);
                builder.setPositiveButton("CONTINUE", new QuizRetryNextListener(this.activity));
                builder.show().setOnDismissListener(new QuizWrongDismissListener());
            }
        } else if (this.activity.questionIndex.intValue() != this.activity.selectedQuestions.size() - 1) {
            QuizActivity quizActivity3 = this.activity;
            quizActivity3.questionIndex = quizActivity3.questionIndex.intValue() + 1;
            QuizActivity.showNextQuestion(this.activity);
        } else {
            QuizActivity.showResults(this.activity);
        }
    }

    public QuizAnswerClickListener(QuizActivity activity) {
        this.activity = activity;
    }
}
