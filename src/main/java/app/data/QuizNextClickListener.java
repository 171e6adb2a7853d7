package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.QuizActivity;

/**
 * CONTINUE handler after a correct quiz answer: while a question remains it advances questionIndex
 * and shows it, otherwise it shows the results. With 5 questions, index 3 moves to 4 and index 4
 * goes to results.
 */
public final class QuizNextClickListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizNextClickListener(QuizActivity activity) {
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
