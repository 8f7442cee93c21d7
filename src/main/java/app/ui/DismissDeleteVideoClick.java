/*
 * Click listener that only dismisses the given ConfirmDeleteVideoSheet; it ignores the view and
 * starts no deletion.
 */
package app.ui;

import android.view.View;

/**
 * Cancel on the video delete sheet: closes the sheet. Moved from case 2 of the merged
 * ClickDispatcher.
 */
public final class DismissDeleteVideoClick implements View.OnClickListener {
    public final ConfirmDeleteVideoSheet sheet;

    public DismissDeleteVideoClick(ConfirmDeleteVideoSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
