/*
 * The dialog is dismissed first and onDownload runs only after that, so the download step starts
 * with the dialog gone. A null onDownload makes the tap only close the dialog.
 */
package app.utils;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** "Download the app" on the no-app dialog: closes it and runs the caller's download step. */
public final class DownloadButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * A raw Function0 whose return value is ignored.
     */
    public final Function0 onDownload;

    public DownloadButtonListener(Dialog dialog, Function0 onDownload) {
        this.dialog = dialog;
        this.onDownload = onDownload;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.onDownload != null) {
            this.onDownload.invoke();
        }
    }
}
