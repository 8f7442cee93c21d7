/*
 * Click handler that dismisses the stored dialog first and then passes -1 to the holder's result
 * callback, so the callback always runs after the dialog has been closed.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ButtonOkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AlertButtonHolder holder;

    public ButtonOkClickListener(AlertDialog dialog, AlertButtonHolder alertButtonHolder) {
        this.dialog = dialog;
        this.holder = alertButtonHolder;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.holder.resultHandler.invoke(-1);
    }
}
