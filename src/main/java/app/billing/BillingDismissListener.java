/*
 * Click handler that closes the dialog it belongs to, whichever button was pressed.
 */
package app.billing;

import android.content.DialogInterface;

public final class BillingDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
