/*
 * Shows the quiz screen by inflating its layout and giving the continue button a QuizClickListener
 * bound to this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ellezo.aviationexam.R;

public class QuizFragment extends androidx.fragment.app.Fragment {

	public View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_quiz, container, false);

		TextView description = rootView.findViewById(R.id.tv_description);

		Button bttnContinue = rootView.findViewById(R.id.bttn_continue);
		// Each view creation makes a new listener, which holds this fragment instance rather than
		// the button.
		bttnContinue.setOnClickListener(new QuizClickListener(this));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
