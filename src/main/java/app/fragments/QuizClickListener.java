/*
 * Opens QuizActivity from the quiz fragment's activity when the attached view is tapped.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.ellezo.aviationexam.QuizActivity;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getActivity returns null once the fragment is detached, so this expects an attached
        // fragment.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) QuizActivity.class));
    }

    public QuizClickListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }
}
