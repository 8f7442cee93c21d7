package app.listeners;

import adapter.ActionRunnable;
import lorlera.VideoResultActivity;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.aiart.activity.BaseActivity;
import app.media2.ImageUtils;
import app.appdata.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import media.ExoPlayerHandle;
import media.TrackParameters;
import mediautil.DeviceInfo;
import navigation.Navigator;
import app.ui.BaseBindingFragment;
import app.ui.CropEditFragment;
import app.ui.PermissionDialogFragment;
import app.ui.ProBenefitsCompareDialog;

import android.view.View;

import java.util.ArrayList;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import androidx.appcompat.app.AlertDialog;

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
                AlertDialog dialog = (AlertDialog) this.target;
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
                Function0<Unit> allowAction = fragment.goSettingsCallback;
                if (allowAction != null) {
                    allowAction.invoke();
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
                    Navigator helper = Navigator.INSTANCE;
                    BaseActivity hostActivity = fragment.requireBaseActivity();
                    helper.getClass();
                    Navigator.removeFragment(hostActivity, VideoTaskListFragment.class, null);
                } else if (activity instanceof VideoResultActivity) {
                    AppState.INSTANCE.getClass();
                    ImageUtils.recycle(AppState.videoTaskRecords);
                    ImageUtils.recycle(AppState.videoResultRecords);
                    ImageUtils.recycle(AppState.videoPendingRecords);
                    fragment.requireBaseActivity().finish();
                } else {
                    Navigator helper = Navigator.INSTANCE;
                    BaseActivity hostActivity = fragment.requireBaseActivity();
                    helper.getClass();
                    Navigator.removeFragment(hostActivity, VideoTaskListFragment.class, null);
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
