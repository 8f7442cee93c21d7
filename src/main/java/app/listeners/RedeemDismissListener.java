package app.listeners;

import android.content.DialogInterface;

import app.media2.ActivityViewHelper;

public final class RedeemDismissListener implements DialogInterface.OnDismissListener {
    public final RedeemCodeDialog holder;
    public RedeemDismissListener(RedeemCodeDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ActivityViewHelper.hideKeyboard(holder.context, holder.binding.etCode);
    }
}
