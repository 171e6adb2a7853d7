package app.data;

import android.content.DialogInterface;

/**
 * Dismiss listener for quiz dialogs whose handler does nothing.
 */
public final class QuizEmptyDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
