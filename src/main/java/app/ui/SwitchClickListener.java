package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.PurchaseCallback;
import app.click.ClickThrottle;
import app.support.StringDecoder;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.ProActivity;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.activity.ResultAvatarActivity;
import snap.ai.alledor.databinding.ActivityProBinding;
import snap.ai.alledor.databinding.ActivityRemoveBinding;
import snap.ai.alledor.vm.ProViewModel;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which of the click actions below this instance runs.
    public final int actionId;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                EnhanceShowFragment enhanceShowFragment = (EnhanceShowFragment) this.target;
                enhanceShowFragment.trackOnResume = false;
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceCardClick, StringDecoder.decode("", ""));
                enhanceShowFragment.getViewModel();
                if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                    FragmentActivity activity = enhanceShowFragment.L();
                    CreateActivity createActivity = activity instanceof CreateActivity ? (CreateActivity) activity : null;
                    if (createActivity != null) {
                        int defaultState = CreateActivity.DEFAULT_STATE;
                        createActivity.handleTaskResult(30, -1, false, null);
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                    FragmentActivity activity2 = enhanceShowFragment.L();
                    ResultAvatarActivity resultAvatarActivity = activity2 instanceof ResultAvatarActivity ? (ResultAvatarActivity) activity2 : null;
                    if (resultAvatarActivity != null) {
                        int defaultState2 = ResultAvatarActivity.DEFAULT_STATE;
                        resultAvatarActivity.showEnhanceLayout(true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ProBenefitsCompareDialog proBenefitsCompareDialog = (ProBenefitsCompareDialog) this.target;
                if (ClickThrottle.allowClick(1000, StringDecoder.decode("", ""))) {
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    Context context = proBenefitsCompareDialog.a1();
                    networkUtils.getClass();
                    if (!NetworkUtils.checkInternetConnection(context)) {
                        ToastUtils.showRes(2131886643);
                    } else {
                        if (proBenefitsCompareDialog.L() instanceof ProActivity) {
                            FragmentActivity activity3 = proBenefitsCompareDialog.L();
                            Intrinsics.checkNotNull(activity3, StringDecoder.decode("", ""));
                            ProActivity proActivity = (ProActivity) activity3;
                            proActivity.yearlySelected = ((ActivityProBinding) proActivity.getVb()).btnProYearly.isSelected();
                            proActivity.weeklySelected = ((ActivityProBinding) proActivity.getVb()).btnProWeekly.isSelected();
                            proActivity.subscriptionId = (String) proActivity.subscriptionLazy.getValue();
                            ProViewModel.startPurchase((ProViewModel) proActivity.getVm(), proActivity, ((ActivityProBinding) proActivity.getVb()).btnProYearly.isSelected(), proActivity.hasTrial, new PurchaseCallback(proActivity, 3), 24);
                        }
                        ArrayList arrayList2 = AnalyticsUtils.recentActions;
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.ProDetailsClick;
                        AnalyticsUtils.logEvent(analyticsEvent, proBenefitsCompareDialog.hasCredits ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                        return;
                    }
                }
                return;
            default:
                RemoveActivity removeActivity = (RemoveActivity) this.target;
                int i = RemoveActivity.defaultMode;
                if (((ActivityRemoveBinding) removeActivity.getVb()).removeLoading.getVisibility() == 0) {
                    removeActivity.getOnBackPressedDispatcher().b();
                    return;
                }
                return;
        }
    }
}
