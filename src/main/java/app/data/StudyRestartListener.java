package app.data;

import android.content.DialogInterface;

import com.ellezo.aviationexam.StudyActivity;

import java.util.Random;

/**
 * Dialog button handler that moves study to the next subject and starts over. It resets to
 * question 0, picks a new random ad offset, advances subjectIndex cyclically through files, and
 * updates the subject name, title view and preferences key before reloading questions.
 */
public final class StudyRestartListener implements DialogInterface.OnClickListener {
    public final StudyActivity activity;

    public StudyRestartListener(StudyActivity studyActivity) {
        this.activity = studyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.questionIndex = 0;
        // Because questionIndex was just set to 0, randomAdIndex ends up equal to a draw from 0 to
        // 4.
        this.activity.randomAdIndex = new Random().nextInt(5);
        StudyActivity studyActivity = this.activity;
        int i2 = studyActivity.randomAdIndex;
        studyActivity.randomAdIndex = studyActivity.questionIndex.intValue() + i2;
        // Wraps around: with 3 files, subject 2 moves to 0. subjects and sharedPreferencesKeys use
        // the same index, so each needs at least as many entries as files.
        Integer valueOf = Integer.valueOf((this.activity.subjectIndex.intValue() + 1) % this.activity.files.length);
        this.activity.subjectIndex = valueOf;
        this.activity.fileName = this.activity.files[valueOf.intValue()];
        StudyActivity studyActivity2 = this.activity;
        studyActivity2.subject = studyActivity2.subjects[this.activity.subjectIndex.intValue()];
        this.activity.subjectTextView.setText(this.activity.subject);
        this.activity.sharedPreferencesKey = this.activity.sharedPreferencesKeys[this.activity.subjectIndex.intValue()];
        // Loading starts only after fileName and sharedPreferencesKey point at the new subject,
        // into an emptied list.
        this.activity.questions.clear();
        this.activity.new LoadQuestionsTask().execute(new Void[0]);
    }
}
