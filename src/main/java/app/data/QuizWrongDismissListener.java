package app.data;

import android.content.DialogInterface;

/**
 * Dismiss listener for the wrong-answer dialog whose handler does nothing.
 */
public final class QuizWrongDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
