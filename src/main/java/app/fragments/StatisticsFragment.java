/*
 * Builds the statistics screen from a premium banner, one progress row per subject and one row per
 * stored quiz. Subject rows come from three resource arrays read by the same index, with scores
 * taken from one shared preferences file. The banner's button goes through PremiumClickListener,
 * which only works once the host has set the listener field.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellezo.aviationexam.MainApplication;
import com.ellezo.aviationexam.R;

import java.util.List;

import app.data.QuizStorage;
import app.model.Quiz;
import app.views.QuizView;
import app.views.SubjectProgressView;

public class StatisticsFragment extends androidx.fragment.app.Fragment {

	public View rootView;

	/**
	 * Not set in this class; PremiumClickListener casts it to MainActivity, and while it is null
	 * the get-more button does nothing.
	 */
	public StatisticsListener listener;

	public LinearLayout statsContainer;
	public LinearLayout quizContainer;

	public RelativeLayout getMoreLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_statistics, container, false);

		RelativeLayout layout = rootView.findViewById(R.id.rl_statistics);

		getMoreLayout = rootView.findViewById(R.id.rl_get_more);
		// Premium status is read once per view creation, so the banner only changes when the view
		// is rebuilt.
		if (MainApplication.isPremium) getMoreLayout.setVisibility(View.GONE);
		else getMoreLayout.setVisibility(View.VISIBLE);

		Button getMore = rootView.findViewById(R.id.bttn_get_more);
		getMore.setOnClickListener(new PremiumClickListener(this));

		statsContainer = (LinearLayout) rootView.findViewById(R.id.ll_statistics_container);

		// The arrays are matched by position, so subjects and max_values need at least as many
		// entries as sharedPreferencesKeys or the loop throws ArrayIndexOutOfBoundsException.
		String[] sharedPrefsKeys = getResources().getStringArray(R.array.sharedPreferencesKeys);
		String[] subjects = getResources().getStringArray(R.array.subjects);
		String[] maxValues = getResources().getStringArray(R.array.max_values);

		for (int i = 0; i < sharedPrefsKeys.length; ++i) {

			String key = sharedPrefsKeys[i];
			String title = subjects[i];

			SubjectProgressView subjectProgressView = new SubjectProgressView(getContext());
			subjectProgressView.setSubject(title);
			// Integer.valueOf throws NumberFormatException if a max_values entry is not a plain
			// integer.
			int maxValue = Integer.valueOf(maxValues[i]);

			SharedPreferences sharedPreferences = getContext().getSharedPreferences("SharedPreferencesKey", Context.MODE_PRIVATE);
			// A subject with no saved score shows progress 0.
			int progress = sharedPreferences.getInt(key, 0);

			subjectProgressView.setProgress(progress);
			subjectProgressView.setMax(maxValue);

			statsContainer.addView(subjectProgressView);
		}

		quizContainer = (LinearLayout) rootView.findViewById(R.id.ll_quiz_container);

		List<Quiz> quizList = QuizStorage.loadQuizList(getContext());
		for (Quiz quiz : quizList) {
			QuizView quizView = new QuizView(getContext());
			quizContainer.addView(quizView);
			quizView.setQuiz(quiz);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	public interface StatisticsListener {
	}
}
