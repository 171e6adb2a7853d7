/*
 * Dialog button handler that only dismisses the dialog whose button was pressed.
 */
package app.data;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
