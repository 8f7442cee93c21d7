/*
 * A click listener built with the dialog and the failure activity it belongs to; a tap dismisses
 * the dialog, sends the user home and closes the activity.
 */
package adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import snap.ai.alledor.activity.GenerateFailActivity;

/**
 * The OK button of the refund-sent dialog (kind 3): closes the dialog and leaves the failed task
 * for the home page.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final GenerateFailActivity activity;
    public final AlertDialog dialog;

    public DialogActionListener(int kind, GenerateFailActivity activity, AlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to a finishing activity.
        dialog.dismiss();
        activity.toHome();
        activity.finish();
    }
}
