package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ellezo.aviationexam.QuizActivity;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.I == null ? null : (FragmentActivity) this.fragment.I.q, (Class<?>) QuizActivity.class));
    }

    public QuizClickListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }
}
