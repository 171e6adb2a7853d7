package app.data;

import com.ellezo.aviationexam.QuizActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Receives the result of loading a quiz interstitial ad. On success it stores the ad on the
 * activity and attaches a QuizRandomAdCallback; on failure it sets the activity's field to null,
 * so no earlier ad is kept. The new callback is handed this object so that it can reach the
 * activity later.
 */
public final class QuizInterstitialCallback extends InterstitialAdLoadCallback {
    public final QuizActivity activity;

    public QuizInterstitialCallback(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        System.out.println("ad Loaded");
        this.activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new QuizRandomAdCallback(this));
    }
}
