package app.data;

import com.ellezo.aviationexam.QuizActivity;

/**
 * Receives the interstitial load result for QuizActivity.
 */
public final class QuizInterstitialCallback extends d3.b_2 {
    public final QuizActivity activity;

    public QuizInterstitialCallback(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override // d3.b_2
    public final void j(t2.i_2 error) {
        // On failure the activity is left holding no ad.
        this.activity.interstitialAd = null;
    }

    @Override // d3.b_2
    public final void l(Object obj) {
        d3.a_2 ad = (d3.a_2) obj;
        System.out.println("ad Loaded");
        this.activity.interstitialAd = ad;
        // Only an ad that loaded gets the callback that re-rolls randomAdIndex.
        ad.c(new QuizRandomAdCallback(this));
    }
}
