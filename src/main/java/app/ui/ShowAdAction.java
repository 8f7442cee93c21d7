package app.ui;

import app.appdata.AppDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.fragment.ProRetentionDialogFragment;

public final class ShowAdAction implements Function0 {
    public final ProRetentionDialogFragment fragment;
    public final ProRetentionDialogFragment.ProRetentionCallback callback;

    public ShowAdAction(ProRetentionDialogFragment proRetentionDialogFragment,
            ProRetentionDialogFragment.ProRetentionCallback proRetentionCallback) {
        this.fragment = proRetentionDialogFragment;
        this.callback = proRetentionCallback;
    }

    @Override
    public final Object invoke() {
        this.fragment.pendingFocusCheck = false;
        ProRetentionDialogFragment.ProRetentionCallback proRetentionCallback = this.callback;
        if (proRetentionCallback != null) {
            proRetentionCallback.onRetentionPurchase();
        }
        if (AppDataStore.isPro() && !this.fragment.countdownShown && this.fragment.isAdded()) {
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
