package app.data;

import com.ellezo.aviationexam.QuizActivity;

import java.util.Random;

/**
 * Full-screen callback for quiz interstitials, in which i() and k() do nothing. m() sets
 * randomAdIndex to the current questionIndex plus a random draw from 0 to 4; for example, index 7
 * with a draw of 3 gives 10.
 */
public final class QuizRandomAdCallback extends androidx.activity.result.c_2 {
    public final QuizInterstitialCallback owner;

    public QuizRandomAdCallback(QuizInterstitialCallback quizInterstitialCallback) {
        this.owner = quizInterstitialCallback;
    }

    @Override // androidx.activity.result.c_2
    public final void i() {
    }

    @Override // androidx.activity.result.c_2
    public final void k() {
    }

    @Override // androidx.activity.result.c_2
    public final void m() {
        this.owner.activity.randomAdIndex = new Random().nextInt(5);
        QuizActivity activity = this.owner.activity;
        activity.randomAdIndex = activity.questionIndex.intValue() + this.owner.activity.randomAdIndex;
    }
}
