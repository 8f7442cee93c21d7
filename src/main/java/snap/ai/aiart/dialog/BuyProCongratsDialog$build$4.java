/*
 * Lifecycle observer that dismisses the given AlertDialog when the observed owner reaches
 * onDestroy, so the dialog is closed together with its owner.
 */
package snap.ai.aiart.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BuyProCongratsDialog$build$4 implements DefaultLifecycleObserver {
    public final AlertDialog $this_run;

    public BuyProCongratsDialog$build$4(AlertDialog dialog) {
        this.$this_run = dialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifeOwner) {
        this.$this_run.dismiss();
    }
}
