package app.data;

import com.ellezo.aviationexam.StudyActivity;

/**
 * Receives the interstitial load result for StudyActivity.
 */
public final class StudyInterstitialCallback extends d3.b_2 {
    public final StudyActivity activity;

    public StudyInterstitialCallback(StudyActivity studyActivity) {
        this.activity = studyActivity;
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
        ad.c(new StudyAdRandomCallback(this));
    }
}
