package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.ads.AdsManager;
import snap.ai.aiart.fragment.ProRetentionDialogFragment;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final ProRetentionDialogFragment fragment;

    public DialogBackKeyListener(ProRetentionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        ProRetentionDialogFragment.Companion companion = ProRetentionDialogFragment.Companion;
        // Only handle the release of the back key.
        if (keyCode != 4 || event.getAction() != 1) {
            return false;
        }
        ProRetentionDialogFragment proRetentionDialogFragment = this.fragment;
        if (proRetentionDialogFragment.mode == 1 && proRetentionDialogFragment.countdownShown) {
            AdsManager.avoidSkipOnce = true;
        }
        proRetentionDialogFragment.dismiss();
        return true;
    }
}
