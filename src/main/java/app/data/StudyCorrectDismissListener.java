package app.data;

import android.content.DialogInterface;

/**
 * Dismiss listener for the study correct-answer dialog; its handler is empty.
 */
public final class StudyCorrectDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
