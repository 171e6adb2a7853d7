package app.data;

import android.content.DialogInterface;

/**
 * Dismiss listener for the study wrong-answer dialog; its handler does nothing.
 */
public final class StudyWrongDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
