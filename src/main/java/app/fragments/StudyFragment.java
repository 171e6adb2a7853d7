/*
 * Builds the study screen as a list of subject buttons, one per entry of the subjects array. Each
 * button takes the icon at the same position in drawableIds and gets a listener that opens that
 * subject. The icons are appended in onCreateView and read by the loop index.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellezo.aviationexam.R;

import java.util.ArrayList;

import app.views.SubjectButton;

public class StudyFragment extends androidx.fragment.app.Fragment {

	public View rootView;

	public StudyListener listener;

	public String[] subjects;
	public LinearLayout container;

	public ArrayList<Integer> drawableIds = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_study, container, false);

		// This order must follow the subjects array, because entry i of both lists goes on the
		// same button.
		drawableIds.add(R.drawable.ic_balance);
		drawableIds.add(R.drawable.ic_navigation);
		drawableIds.add(R.drawable.ic_meteorology);
		drawableIds.add(R.drawable.ic_air_law);
		drawableIds.add(R.drawable.ic_knowledge);
		drawableIds.add(R.drawable.ic_human_performance);
		drawableIds.add(R.drawable.ic_operational);
		drawableIds.add(R.drawable.ic_performance);
		drawableIds.add(R.drawable.ic_instrumentation);
		drawableIds.add(R.drawable.ic_principles);
		drawableIds.add(R.drawable.ic_radio);
		drawableIds.add(R.drawable.ic_flight_planning);
		drawableIds.add(R.drawable.ic_communications);

		subjects = getResources().getStringArray(R.array.subjects);
		System.out.println("subjects = " + subjects.length);

		this.container = rootView.findViewById(R.id.ll_container);

		for (int i = 0; i < subjects.length; ++i) {
			String s = subjects[i];

			SubjectButton subjectView = new SubjectButton(getContext());
			subjectView.setTitle(s);

			// get throws IndexOutOfBoundsException if the subjects array has more entries than
			// drawableIds.
			int drawableId = drawableIds.get(i);
			subjectView.setDrawableId(drawableId);
			// The listener keeps the button so it can read the button's title at click time.
			subjectView.setOnClickListener(new SubjectClickListener(this, subjectView));
			this.container.addView(subjectView);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	public interface StudyListener {
	}
}
