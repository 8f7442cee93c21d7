package app.ui;

import android.view.ViewTreeObserver;

import snap.ai.aiart.fragment.ProRetentionDialogFragment;

public final class DialogFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final ProRetentionDialogFragment fragment;

    public DialogFocusListener(ProRetentionDialogFragment proRetentionDialogFragment) {
        this.fragment = proRetentionDialogFragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            ProRetentionDialogFragment proRetentionDialogFragment = this.fragment;
            if (proRetentionDialogFragment.pendingFocusCheck) {
                proRetentionDialogFragment.pendingFocusCheck = false;
            }
            return;
        }
        ProRetentionDialogFragment.Companion companion = ProRetentionDialogFragment.Companion;
    }
}
