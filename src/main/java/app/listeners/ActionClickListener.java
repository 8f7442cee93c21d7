package app.listeners;

import adapter.ActionRunnable;
import lorlera.VideoResultActivity;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.alledor.activity.BaseActivity;
import common.CleanupUtils;
import app.appdata.AppState;
import core.EmptyResult;
import function.Supplier;
import media.ExoPlayerHandle;
import media.TrackParameters;
import mediautil.DeviceInfo;
import nav.FragmentHelper;
import app.ui.BaseBindingFragment;
import app.ui.CropEditFragment;
import app.ui.PermissionDialogFragment;
import app.ui.ProBenefitsCompareDialog;

import android.view.View;

import java.util.ArrayList;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.fragment.VideoTaskListFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ActionClickListener(Object target, int caseId) {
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
                AnalyticsUtils.logEvent(AnalyticsEvent.ReselectCard_Click, "Close");
                dialog.dismiss();
                return;
            }
            case 2:
                ((CropEditFragment) this.target).launchPage();
                return;
            case 3: {
                PermissionDialogFragment fragment = (PermissionDialogFragment) this.target;
                Supplier<EmptyResult> allowAction = fragment.allowAction;
                if (allowAction != null) {
                    allowAction.get();
                }
                fragment.close();
                return;
            }
            case 4:
                ((ProBenefitsCompareDialog) this.target).onActionClick();
                return;
            case 5: {
                BaseBindingFragment fragment = (VideoTaskListFragment) this.target;
                BaseActivity activity = fragment.requireBaseActivity();
                if (activity instanceof CreateActivity) {
                    FragmentHelper helper = FragmentHelper.INSTANCE;
                    BaseActivity hostActivity = fragment.requireBaseActivity();
                    helper.getClass();
                    FragmentHelper.removeFragment(hostActivity, VideoTaskListFragment.class, null);
                } else if (activity instanceof VideoResultActivity) {
                    AppState.INSTANCE.getClass();
                    CleanupUtils.release(AppState.videoTaskRecords);
                    CleanupUtils.release(AppState.videoResultRecords);
                    CleanupUtils.release(AppState.videoPendingRecords);
                    fragment.requireBaseActivity().finish();
                } else {
                    FragmentHelper helper = FragmentHelper.INSTANCE;
                    BaseActivity hostActivity = fragment.requireBaseActivity();
                    helper.getClass();
                    FragmentHelper.removeFragment(hostActivity, VideoTaskListFragment.class, null);
                }
                return;
            }
            default: {
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.b_2) this.target).this$0$;
                ExoPlayerHandle player = controlView.C0;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters params = controlView.C0.getParams();
                    ExoPlayerHandle currentPlayer = controlView.C0;
                    int sdkVersion = DeviceInfo.sdkVersion;
                    currentPlayer.setParams(params.toBuilder().clearTypeOverrides(1).setTypeDisabled(1, false).build());
                    androidx.media3.ui.c_2.h_2 settingsAdapter = controlView.y;
                    String string = controlView.getResources().getString(2131886389);
                    settingsAdapter.b[1] = string;
                    controlView.D.dismiss();
                }
                return;
            }
        }
    }
}
