/*
 * Dismiss handler whose type selects what happens. Type 0 clears the GalleryController's dialog
 * field. Any other type forwards the event to MainActivity's AlertDismissListener, built from an
 * AlertButtonHolder. The target must match the type, or the cast fails when the dialog is
 * dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                ((GalleryController) this.target).dialog = null;
                return;
            default:
                new snap.ai.aiart.activity.MainActivity.AlertDismissListener((AlertButtonHolder) this.target).onDismiss(dialogInterface);
                return;
        }
    }
}
