package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.utils.ViewUtils;

import snap.ai.aiart.databinding.DialogRedeemCodeBinding;

public final class RedeemCodeDialog {
    public final Context context;
    public AlertDialog dialog;
    public DialogRedeemCodeBinding binding;

    public RedeemCodeDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        resetViews();
        binding.etCode.requestFocus();
        AppCompatEditText etCode = binding.etCode;
        CharSequence text = etCode.getText();
        etCode.setSelection(text != null ? text.length() : 0);
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.etCode, 0);
    }

    public final void resetViews() {
        ViewUtils.setVisible(binding.tvTitle, true);
        ViewUtils.setVisible(binding.etCode, true);
        ViewUtils.setVisible(binding.btnNotNow, true);
        ViewUtils.setVisible(binding.btnRedeem, true);
        ViewUtils.setVisible(binding.line, true);

        ViewUtils.setVisible(binding.lottieStatus, false);
        ViewUtils.setVisible(binding.tvLoading, false);
        binding.lottieStatus.cancelAnimation();
    }
}
