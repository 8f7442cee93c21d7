package app.listeners;

import adapter.ActionRunnable;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.BillingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.billing.ProductInfo;
import remote.RemoteSettings;
import strings.StringDecoder;
import textfield.PasswordFieldHolder;
import app.toast.ToastUtils;
import app.ui.PermissionDialogFragment;
import app.utils.AppUtils;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;
import snap.ai.alledor.vm.ChristmasDiscountViewModel;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MultiClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((ActionRunnable) this.target).get();
                return;
            case 1: {
                AlertDialog dialog = (AlertDialog) this.target;
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.ReselectCard_Click, "I Got Tt");
                dialog.dismiss();
                return;
            }
            case 2: {
                ChristmasPromotionFragment fragment = (ChristmasPromotionFragment) this.target;
                String packageName = AppUtils.appPackageName;
                AppUtils.syncConfig();
                if (RemoteSettings.getString("xmas_promotions_state", "false").equals(StringDecoder.decode("", ""))) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.ProSales_xmas_Click, fragment.source);
                    ChristmasDiscountViewModel model = (ChristmasDiscountViewModel) fragment.getViewModel();
                    FragmentActivity activity = fragment.requireActivity();
                    StringDecoder.decode("", "");
                    model.getClass();
                    ProductInfo product = model.discountProduct;
                    if (product == null) {
                        model.loadDiscountOffer(false);
                        ToastUtils.showShort(2131886212);
                    } else {
                        BillingManager.INSTANCE.getClass();
                        BillingManager.launchBillingFlow(activity, product, true, null);
                    }
                } else {
                    ToastUtils.showMessage(fragment.getString(2131886748));
                }
                return;
            }
            case 3: {
                Function0<Unit> settingsAction = ((PermissionDialogFragment) this.target).closeCallback;
                if (settingsAction != null) {
                    settingsAction.invoke();
                }
                return;
            }
            case 4: {
                new RemoveActivity.ClickListener(this.target, 4).onClick(view);
                return;
            }
            default: {
                PasswordFieldHolder holder = (PasswordFieldHolder) this.target;
                TextView textView = holder.input;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = holder.input;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        holder.input.setTransformationMethod(null);
                    } else {
                        holder.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        holder.input.setSelection(selectionEnd);
                    }
                    holder.update();
                    return;
                }
                return;
            }
        }
    }
}
