/*
 * Routes one click to one of three dialog actions, picked by the type code given at construction.
 * The two Object fields are cast to whatever that branch expects, so each code must be paired with
 * matching objects or onClick throws ClassCastException.
 */
package app.anim;

import android.app.Dialog;
import android.view.View;

import app.compat.AlertDialogHolder;
import app.listeners.AlertButtonHolder;
import app.media2.ActivityViewHelper;
import app.ui.RefundDialogFragment;

import snap.ai.aiart.vm.RemoveViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other code falls through to the refund branch.
        switch (this.type) {
            case 0:
                RemoveViewModel removeViewModel = (RemoveViewModel) this.first;
                Dialog dialog = (Dialog) this.second;
                // Hands the view model its own stored pending action, then closes the dialog.
                removeViewModel.proceed(removeViewModel.pendingAction);
                dialog.dismiss();
                return;
            case 1:
                AlertDialogHolder alertDialogHolder = (androidx.appcompat.app.b_2) this.first;
                AlertButtonHolder alertButtonHolder = (AlertButtonHolder) this.second;
                alertDialogHolder.dismiss();
                // The dialog is dismissed first, then -2 (the value of
                // DialogInterface.BUTTON_NEGATIVE) is reported to the callback.
                alertButtonHolder.callback.notifyChoice(-2);
                return;
            default:
                RefundDialogFragment refundDialogFragment = (RefundDialogFragment) this.first;
                View view2 = (View) this.second;
                // Hides the soft keyboard for the given view, then runs the fragment's email
                // validation and confirmation.
                ActivityViewHelper.hideKeyboard(refundDialogFragment.requireContext(), view2);
                refundDialogFragment.validateAndConfirmEmail();
                return;
        }
    }
}
