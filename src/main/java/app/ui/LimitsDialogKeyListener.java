package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import snap.ai.aiart.UserManager;

public final class LimitsDialogKeyListener implements DialogInterface.OnKeyListener {
    public final LimitsDialogFragment owner;

    public LimitsDialogKeyListener(LimitsDialogFragment limitsDialogFragment) {
        this.owner = limitsDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            if (UserManager.getScoreState() == 1) {
                Function1<? super Boolean, Unit> onExitCallback = owner.onExitCallback;
                if (onExitCallback != null) {
                    onExitCallback.invoke(Boolean.FALSE);
                }
            }
        }
        return false;
    }
}
