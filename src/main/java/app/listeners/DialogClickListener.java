package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import lorlera.CropImageFragment;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import clicks.ClickGuard;
import common.ClickThrottle;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import core.ValueHolder;
import media.ExoPlayerHandle;
import media.TrackParameters;
import nav.FragmentHelper;
import prefs.PrefStore;
import strings.StringDecoder;
import ui.createguide.ActivityActionTask;
import app.ui.SelectLivePhotoDialogFragment;
import app.utils.PermissionManager;

import java.util.ArrayList;

import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.vm.CreateViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public DialogClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean fallback = false;
        switch (this.caseId) {
            case 0: {
                Dialog dialog = (AlertDialog) this.target;
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "OK");
                dialog.dismiss();
                return;
            }
            case 1: {
                ReviewPromptDialog prompt = (ReviewPromptDialog) this.target;
                prompt.onEnable.get();
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Notifications_Click, "Enable");
                prompt.dialog.dismiss();
                return;
            }
            case 2: {
                ChristmasPromotionFragment fragment = (ChristmasPromotionFragment) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                // five quick taps switch on the hidden flag
                if (currentTimeMillis - fragment.lastTapTime > 1000L) {
                    fragment.tapCount = 1;
                } else {
                    if (++fragment.tapCount > 5) {
                        fragment.tapCount = 0;
                    }
                    AppState.INSTANCE.getClass();
                    if (!AppState.debugEnabled && fragment.tapCount == 5) {
                        AppDataStore dataStore = AppDataStore.INSTANCE;
                        ValueHolder delegate = AppDataStore.Keys.delegate;
                        PrefStore.Key key = AppDataStore.Keys.debugModeKey();
                        Boolean value = Boolean.TRUE;
                        dataStore.getClass();
                        AppDataStore.put(key, value);
                    }
                }
                fragment.lastTapTime = currentTimeMillis;
                return;
            }
            case 3:
                ((SelectLivePhotoDialogFragment) this.target).onSelectClick();
                return;
            case 4:
                ((CropImageFragment) this.target).applyCrop();
                return;
            case 5: {
                MivoViaActivity activity = (MivoViaActivity) this.target;
                int defaultTab = MivoViaActivity.defaultTab;
                if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                    FragmentHelper.addFragment(FragmentHelper.INSTANCE, activity, VideoTaskListFragment.class, null, 0, false, 252);
                }
                return;
            }
            case 6: {
                CreateActivity activity = (CreateActivity) this.target;
                if (!activity.isScrolling && !ClickGuard.isDoubleClick()) {
                    boolean sameStyle = ((CreateViewModel) activity.getVm()).currentIndex > 0
                            && ((CreateViewModel) activity.getVm()).currentIndex
                            < ((CreateViewModel) activity.getVm()).items.size() && ((CreateViewModel) activity.getVm())
                            .getSelectedStyle().styleId == ((CreateViewModel) activity.getVm()).items
                            .get(((CreateViewModel) activity.getVm()).currentIndex).style.styleId ? true : fallback;
                    activity.scrollToPage(((ActivityCreateBinding) activity.getVb()).thumbVp.getCurrentItem() - 1, sameStyle, true,
                            true);
                    View animTopArrow = ((ActivityCreateBinding) activity.getVb()).animTopArrow;
                    if (animTopArrow.getVisibility() == 0) {
                        ((ActivityCreateBinding) activity.getVb()).btnTop.setImageResource(2131231327);
                        View topArrow = ((ActivityCreateBinding) activity.getVb()).animTopArrow;
                        if (topArrow != null && topArrow.getVisibility() != 8) {
                            topArrow.setVisibility(8);
                        }
                        ((ActivityCreateBinding) activity.getVb()).animTopArrow.c();
                    }
                }
                return;
            }
            case 7: {
                RemoveActivity activity = (RemoveActivity) this.target;
                int defaultMode = RemoveActivity.defaultMode;
                if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                    if (Build.VERSION.SDK_INT < 29) {
                        String[] storagePermissions = PermissionManager.storagePermissions;
                        if (!PermissionManager.Companion.hasStoragePermission(activity)) {
                            activity.permissionManager.request(true, new ActivityActionTask(activity, 3));
                            return;
                        }
                    }
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                    activity.saveResult();
                }
                return;
            }
            default: {
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.j_2) this.target).this$0$;
                ExoPlayerHandle player = controlView.C0;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters params = controlView.C0.getParams();
                    controlView.C0.setParams(params.toBuilder().clearTypeOverrides(3).clearOverrides().clearAudio().clearText().build());
                    controlView.D.dismiss();
                }
                return;
            }
        }
    }
}
