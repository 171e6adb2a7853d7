package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.QuizActivity;

/**
 * CONTINUE handler after a wrong quiz answer, working like the correct-answer one: while a
 * question remains it advances questionIndex and shows it, otherwise it shows results. For 4
 * questions, index 2 moves to 3 and index 3 ends.
 */
public final class QuizRetryNextListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizRetryNextListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.activity.questionIndex.intValue() < this.activity.selectedQuestions.size() - 1) {
            QuizActivity quizActivity = this.activity;
            quizActivity.questionIndex = quizActivity.questionIndex.intValue() + 1;
            QuizActivity.showNextQuestion(this.activity);
        } else {
            QuizActivity.showResults(this.activity);
        }
    }
}
