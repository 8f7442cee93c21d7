/*
 * Click listener bound to one dialog: any tap on its view dismisses that dialog, whatever kind it
 * was built with.
 */
package app.utils;

import android.app.Dialog;
import android.view.View;

/** Cancel on a dialog: closes it. */
public final class CancelButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CancelButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
