/*
 * Compound view that inflates the quiz row layout and shows a saved Quiz's date and a one-line
 * score.
 */
package app.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.aviationexam.R;

import app.model.Quiz;

/**
 * One saved quiz: its date and its score.
 */
public class QuizView extends LinearLayout {
    public TextView dateView;
    public TextView scoreView;

    public QuizView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.quiz_view, this);

        dateView = this.findViewById(R.id.tv_date);
        scoreView = this.findViewById(R.id.tv_score);
    }

    public void setQuiz(Quiz quiz) {
        dateView.setText(quiz.date);
        // Two spaces separate the parts, so 15 right, 5 wrong and 20 total read "Right: 15  Wrong:
        // 5  Total: 20"; a null count prints as null.
        scoreView.setText("Right: " + quiz.correct + "  Wrong: " + quiz.wrong + "  Total: " + quiz.total);
    }
}
