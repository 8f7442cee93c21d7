package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import android.text.Editable;

import app.callbacks.RedeemResultCallback;
import app.media2.ClickThrottle;
import app.tasks.RedeemCodeTask;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import app.utils.ViewUtils;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;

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

    /** The redeem button: the code entered goes to the account; the dialog shows the wait, then the result. */
    public final void redeem() {
        RedeemCodeDialog redeemCodeDialog = this;
        DialogRedeemCodeBinding dialogRedeemCodeBinding = redeemCodeDialog.binding;
        Context context = redeemCodeDialog.context;

        if (dialogRedeemCodeBinding.btnRedeem.isEnabled() &&
                ClickThrottle.isAllowed(500, "sclick:button-click")) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            networkUtils.getClass();
            if (!NetworkUtils.checkInternetConnection(context)) {
                ToastUtils.showToast(R.string.no_internet);
            } else {
                DialogRedeemCodeBinding dialogRedeemCodeBinding2 = redeemCodeDialog.binding;

                Editable text = dialogRedeemCodeBinding2.etCode.getText();
                String code = text != null ? StringsKt.trim(text.toString()).toString() : null;

                String codeStr = code == null ? "" : code;

                if (codeStr.length() != 0) {
                    DialogRedeemCodeBinding dialogRedeemCodeBinding3 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding3.tvTitle, false);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding4 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding4.etCode, false);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding5 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding5.btnNotNow, false);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding6 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding6.btnRedeem, false);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding7 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding7.line, false);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding8 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding8.lottieStatus, true);
                    DialogRedeemCodeBinding dialogRedeemCodeBinding9 = redeemCodeDialog.binding;
                    ViewUtils.setVisible(dialogRedeemCodeBinding9.tvLoading, true);

                    DialogRedeemCodeBinding dialogRedeemCodeBinding10 = redeemCodeDialog.binding;
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dialogRedeemCodeBinding10.etCode.getWindowToken(), 0);
                    DialogRedeemCodeBinding dialogRedeemCodeBinding11 = redeemCodeDialog.binding;

                    dialogRedeemCodeBinding11.lottieStatus.setAnimation("lottie/loading/save/loading.json");
                    DialogRedeemCodeBinding dialogRedeemCodeBinding12 = redeemCodeDialog.binding;
                    dialogRedeemCodeBinding12.lottieStatus.setRepeatCount(-1);
                    DialogRedeemCodeBinding dialogRedeemCodeBinding13 = redeemCodeDialog.binding;
                    dialogRedeemCodeBinding13.lottieStatus.playAnimation();
                    RedeemResultCallback resultCallback = new RedeemResultCallback(redeemCodeDialog, 1);
                    AtomicReference<String> atomicReference = UserManager.cachedAndroidId;

                    BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedeemCodeTask(codeStr, resultCallback, null));
                }
            }
        }
    }
}
