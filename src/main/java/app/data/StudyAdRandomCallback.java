package app.data;

import com.ellezo.aviationexam.StudyActivity;

import java.util.Random;

/**
 * Full-screen callback for study interstitials, in which i() and k() do nothing. m() sets
 * randomAdIndex to the activity's current questionIndex plus a random draw from 0 to 4; for
 * example, at index 12 a draw of 0 gives 12.
 */
public final class StudyAdRandomCallback extends androidx.activity.result.c_2 {
    public final StudyInterstitialCallback owner;

    public StudyAdRandomCallback(StudyInterstitialCallback studyInterstitialCallback) {
        this.owner = studyInterstitialCallback;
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
        StudyActivity activity = this.owner.activity;
        activity.randomAdIndex = activity.questionIndex.intValue() + this.owner.activity.randomAdIndex;
    }
}
