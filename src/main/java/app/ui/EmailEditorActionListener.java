package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.media2.ActivityViewHelper;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {

    public final RefundDialogFragment owner;

    public final View view;

    public EmailEditorActionListener(RefundDialogFragment refundDialogFragment, View view) {
        this.owner = refundDialogFragment;
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        // 6 is the IME "done" action.
        if (i10 != 6) {
            return false;
        }
        RefundDialogFragment refundDialogFragment = this.owner;
        ActivityViewHelper.hideKeyboard(refundDialogFragment.requireContext(), this.view);
        refundDialogFragment.validateAndConfirmEmail();
        return true;
    }
}
