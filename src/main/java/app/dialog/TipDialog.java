/*
 * Builds and shows an alert with a fixed title, a fixed message and one OK button. onClose runs
 * from the dismiss listener, so it fires however the dialog goes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import snap.ai.aiart.R;

/**
 * The tip a page shows when the photo can't be used for the style (no face found in the crop):
 * the reason and one button; onClose runs when the tip goes.
 */
public final class TipDialog {
    public final Activity activity;
    public Dialog dialog;

    public TipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(boolean cancelable, Runnable onClose) {
        // No dialog is built on a finishing or destroyed activity, and onClose then never runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Kept in the field so the shown dialog stays reachable after show returns.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.face_detect_failed)
                .setMessage(R.string.gallery_error_tip1)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .setOnDismissListener(d -> {
                    if (onClose != null) {
                        onClose.run();
                    }
                })
                .show();
    }
}
