/*
 * Resets RateDialogUtils.defaultCallback to a new DefaultFunction whenever the rating dialog is
 * dismissed, whichever way it was closed.
 */
package ratedialog;

import android.content.DialogInterface;

import app.utils.RateDialogUtils;

/** The rating dialog went away: the save that asked for it is no longer waiting on it. */
public final class RateDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        RateDialogUtils.defaultCallback = new app.utils.DefaultFunction(1);
    }
}
