package snap.ai.aiart.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.ArraysKt;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.utils.AppUtils2;
import app.listeners.ReviewPromptDialog;
import app.utils.AppUtils;
import config.ConfigUtils;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.media2.Logger;
import snap.ai.aiart.databinding.DialogEnableNotificationBinding;
import ui.createguide.ClickActionListener;

@DebugMetadata(c = "snap.ai.aiart.activity.MainActivity$showNotificationDialog$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainNotificationDialogContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final Function0<Unit> onDismiss;

    public MainNotificationDialogContinuation(MainActivity mainActivity, Function0<Unit> function0, Continuation<? super MainNotificationDialogContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.onDismiss = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainNotificationDialogContinuation(this.activity, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MainNotificationDialogContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MainActivity activity = this.activity;
        Function0<Unit> onDismiss = this.onDismiss;
        NotificationPermissionRequest permissionRequest = new NotificationPermissionRequest(activity, onDismiss);
        ConditionalCallback conditionalCallback = new ConditionalCallback(1, onDismiss);
        AppUtils.syncConfig();
        String remoteConfig = ConfigUtils.getConfigString("notification_dialog", "false");
        boolean hasShowDialog = AppState.hasShowNotificationDialog;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        String message = "RemoteConfig: " + remoteConfig + ", hasShowDialog: " + hasShowDialog + ", openTimes: " + AppDataStore.getInt(AppDataStore.Keys.openTimesKey(), 0)
                + ", isPro: " + appDataStore.checkFlag() + ", isUpdate: " + AppState.isUpdate;
        int card = 3;
        Logger.log(3, "showNotificationDialog", message);
        AppUtils.syncConfig();
        ReviewPromptDialog notificationDialog;
        if (!ConfigUtils.getConfigString("notification_dialog", "false").equals("false") && !AppState.hasShowNotificationDialog && !appDataStore.checkFlag()) {
            int openTimes = AppDataStore.getInt(AppDataStore.Keys.openTimesKey(), 0);
            boolean needShow = ArraysKt.toSet(new Integer[]{2, 5, 8, 11}).contains(openTimes) || AppState.isUpdate
                    || AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.notificationFlag.getValue(), false);
            if (needShow) {
                notificationDialog = new ReviewPromptDialog(activity, conditionalCallback, permissionRequest);
                DialogEnableNotificationBinding binding = DialogEnableNotificationBinding.inflate(LayoutInflater.from(activity));
                AlertDialog alertDialog = notificationDialog.dialog;
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setView(binding.getRoot());
                Window win = alertDialog.getWindow();
                if (win != null) {
                    win.setGravity(17);
                    win.setBackgroundDrawableResource(17170445);
                    win.setFlags(1 << 24, 1 << 24);
                    WindowManager.LayoutParams wlp = win.getAttributes();
                    if (wlp != null) {
                        wlp.windowAnimations = 2131951913;
                    }
                }
                binding.btnEnable.setOnClickListener(new ReviewPromptDialog.EnableClickListener(notificationDialog));
                ReviewPromptDialog shown = notificationDialog;
                binding.btnClose.setOnClickListener(v -> shown.dialog.dismiss());
                alertDialog.setOnDismissListener(d -> conditionalCallback.invoke());
                Lazy showTimes = AppDataStore.Keys.notificationShowTimes;
                AppDataStore.set((Preferences.Key) showTimes.getValue(), AppDataStore.getInt((Preferences.Key) showTimes.getValue(), 0) + 1);
                int currentTimes = AppDataStore.getInt((Preferences.Key) showTimes.getValue(), 0);
                // The card index is reported as 1, 2, or 3 for every later showing
                if (currentTimes != 1) {
                    if (currentTimes == 2) {
                        card = 2;
                    }
                } else {
                    card = 1;
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.AllUser_Flow, "NotificationCard_" + card);
                alertDialog.show();
                AppState.hasShowNotificationDialog = true;
                AppDataStore.set((Preferences.Key) AppDataStore.Keys.notificationFlag.getValue(), Boolean.FALSE);
            } else {
                notificationDialog = null;
            }
        } else {
            notificationDialog = null;
        }
        if (notificationDialog == null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
