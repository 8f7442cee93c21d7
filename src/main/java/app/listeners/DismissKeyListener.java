package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {

    public final NewStyleDialog dialog;

    public DismissKeyListener(NewStyleDialog newStyleDialog) {
        this.dialog = newStyleDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only a released back key closes the dialog
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.NewStyleClick, "Close");

        final NewStyleDialog newStyleDialog = this.dialog;
        newStyleDialog.dismiss(true, newStyleDialog.onConfirm);
        return true;
    }
}
