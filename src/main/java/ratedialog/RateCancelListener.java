/*
 * Logs "Cancel" with an empty label each time the dialog is cancelled, such as by the back key.
 */
package ratedialog;

import android.content.DialogInterface;

/** The rating dialog was closed without a rating. */
public final class RateCancelListener implements DialogInterface.OnCancelListener {
    public final IRateEventLog logger;

    public RateCancelListener(IRateEventLog logger) {
        this.logger = logger;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        logger.log("Cancel", "");
    }
}
