/*
 * Opens StudyActivity for the tapped subject, using the study fragment's listener as the host
 * activity and passing the button's title as the "subject" extra.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.ellezo.aviationexam.MainActivity;
import com.ellezo.aviationexam.StudyActivity;

import app.views.SubjectButton;

public final class SubjectClickListener implements View.OnClickListener {

	public final StudyFragment studyFragment;
	public final SubjectButton subjectView;

	public SubjectClickListener(StudyFragment fragment, SubjectButton subjectView) {
		this.studyFragment = fragment;
		this.subjectView = subjectView;
	}

	@Override
	public final void onClick(View view) {
		// With a null listener nothing happens; any listener that is not a MainActivity makes the
		// cast throw ClassCastException.
		if (studyFragment.listener != null) {
			String subject = subjectView.getTitle();

			MainActivity activity = (MainActivity) studyFragment.listener;

			Intent intent = new Intent(activity, StudyActivity.class);

			intent.putExtra("subject", subject);
			activity.startActivity(intent);
		}

	}
}
