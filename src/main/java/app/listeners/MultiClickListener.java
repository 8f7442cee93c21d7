package app.listeners;

import adapter.ActionRunnable;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.BillingManager;
import core.EmptyResult;
import function.Supplier;
import products.ProductInfo;
import remote.RemoteSettings;
import strings.StringDecoder;
import textfield.PasswordFieldHolder;
import app.toast.ToastUtils;
import app.ui.PermissionDialogFragment;
import utils.AppUtils;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;
import snap.ai.alledor.vm.ChristmasDiscountViewModel;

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
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) this.target;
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
                    androidx.fragment.app.o_2 activity = fragment.Z0();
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
                    ToastUtils.showMessage(fragment.m0(2131886748));
                }
                return;
            }
            case 3: {
                Supplier<EmptyResult> settingsAction = ((PermissionDialogFragment) this.target).settingsAction;
                if (settingsAction != null) {
                    settingsAction.get();
                }
                return;
            }
            case 4: {
                Activity activity = (RemoveActivity) this.target;
                int i = RemoveActivity.defaultMode;
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                String str = AppUtils.appPackageName;
                AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                activity.overridePendingTransition(2130772027, 2130772018);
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
