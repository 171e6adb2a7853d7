package app.data;

import android.content.DialogInterface;

/**
 * Study dialog button handler that only dismisses its own dialog, leaving the question as it is.
 */
public final class StudyDismissDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
