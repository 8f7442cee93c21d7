package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.PurchaseCallback;
import app.media2.ClickThrottle;
import strings.StringDecoder;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.ActivityProBinding;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.vm.ProViewModel;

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
                    FragmentActivity activity = enhanceShowFragment.getActivity();
                    CreateActivity createActivity = activity instanceof CreateActivity ? (CreateActivity) activity : null;
                    if (createActivity != null) {
                        int defaultState = CreateActivity.DEFAULT_STATE;
                        createActivity.handleTaskResult(30, -1, false, null);
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                    FragmentActivity activity2 = enhanceShowFragment.getActivity();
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
                new ProBenefitsCompareDialog.ContinueClick((ProBenefitsCompareDialog) this.target).onClick(view);
                return;
            default:
                new RemoveActivity.ClickListener(this.target, 1).onClick(view);
                return;
        }
    }
}
