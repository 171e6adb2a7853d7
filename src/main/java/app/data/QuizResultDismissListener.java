package app.data;

import android.content.DialogInterface;

/**
 * Dismiss listener for the correct-answer dialog; its handler does nothing.
 */
public final class QuizResultDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
