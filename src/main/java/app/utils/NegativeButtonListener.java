/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package app.utils;

import android.content.DialogInterface;

/** The load-error dialog's other button: closes the dialog. */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
