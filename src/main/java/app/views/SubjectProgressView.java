/*
 * Row showing a subject name, a progress bar and a "progress / max" label; every change to
 * progress or max rewrites the label from the indicator's current values.
 */
package app.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.aviationexam.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A subject's saved position against its question count.
 */
public class SubjectProgressView extends LinearLayout {
    public TextView subjectView;
    public LinearProgressIndicator progressIndicator;
    public TextView progressView;

    public SubjectProgressView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.subject_progress_view, this);

        subjectView = this.findViewById(R.id.tv_subject);
        progressIndicator = this.findViewById(R.id.progress_indicator);
        progressView = this.findViewById(R.id.tv_progress);
    }

    public void setSubject(String subject) {
        subjectView.setText(subject);
    }

    /**
     * The indicator clamps progress to its current max, so call setMax first when the count may
     * exceed the indicator's starting max.
     */
    public void setProgress(int progress) {
        progressIndicator.setProgress(progress);
        showCount();
    }

    public void setMax(int max) {
        progressIndicator.setMax(max);
        showCount();
    }

    /**
     * Reads both values back from the indicator, so the label shows any clamped value; max 12 and
     * progress 2 give "2 / 12".
     */
    private void showCount() {
        progressView.setText(progressIndicator.getProgress() + " / " + progressIndicator.getMax());
    }
}
