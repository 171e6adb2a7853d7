/*
 * Sends the statistics screen's "get more" button to the premium tab by changing the host
 * activity's bottom navigation selection.
 */
package app.fragments;

import android.view.View;

import com.ellezo.aviationexam.MainActivity;
import com.ellezo.aviationexam.R;

public final class PremiumClickListener implements View.OnClickListener {

	public final StatisticsFragment fragment;

	public PremiumClickListener(StatisticsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// With no listener the click does nothing; a listener that is not a MainActivity makes the
		// cast throw ClassCastException.
		if (fragment.listener != null) {
			MainActivity activity = (MainActivity) fragment.listener;
			activity.bottomNavigation.setSelectedItemId(R.id.navigation_premium);
		}

	}
}
