package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.AppUtils2;

import kotlin.text.StringsKt;

public final class RedeemCodeWatcher implements TextWatcher {
    public final RedeemCodeDialog holder;
    public RedeemCodeWatcher(RedeemCodeDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmptyContent = editable == null || StringsKt.isBlank(editable);
        boolean plRedeemEnable = !isEmptyContent;
        holder.binding.btnRedeem.setEnabled(plRedeemEnable);
        int color = isEmptyContent ? 2131099743 : 2131099790;
        holder.binding.btnRedeem.setTextColor(AppUtils2.getColor(color));
    }
}
