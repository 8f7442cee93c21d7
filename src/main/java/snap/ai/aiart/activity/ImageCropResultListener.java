/*
 * Receives callbacks from a removal task for ImageCropActivity. It reacts only to callbacks whose
 * token matches the category selected in AvatarEditorState, or to every callback when no category
 * is selected. A progress callback posts an ActivityRunnable to the UI thread. A result callback
 * bumps a success counter, launches a background coroutine that charges the user's score, logs an
 * analytics event, clears shared avatar and app state, stores the source key on the activity, and
 * posts the result list to the UI thread. AvatarSuccessCoroutine holds the charging rule, which
 * depends on the activity's style model.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import aitask.ShowResultRunnable;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import removal.RemovalBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import app.media2.Logger;
import prefs.ConfigStore;
import strings.StringDecoder;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.net.model.RemovalTask;
import app.alledor.store.AvatarEditorState;
import app.store.BasePackageBean;
import strings.StringUtils;
import tasks.ActivityRunnable;
import app.utils.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ImageCropResultListener implements RemovalTask.RemovalListener {
    /**
     * Activity that receives the UI updates and the pending id. It is held for as long as the
     * listener lives.
     */
    public final ImageCropActivity this$0;

    public ImageCropResultListener(ImageCropActivity imageCropActivity) {
        this.this$0 = imageCropActivity;
    }

    @Override // snap.ai.aiart.net.model.RemovalTask.RemovalListener
    public final void onProgress(int i, RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(removalBean, StringDecoder.decode("QmEGYSZCM2Fu", "TOyAR5bL"));
        // The task failed (RemovalTask.postError); skips failures of tasks that belong to a category other than the selected one.
        if (StringUtils.isEmpty(AvatarEditorState.selectedCategory) || Intrinsics.areEqual(AvatarEditorState.selectedCategory, removalBean.token)) {
            final ImageCropActivity imageCropActivity = this.this$0;
            // runOnUiThread posts the runnable to the main thread, or runs it at once if already
            // on it, so the activity's views are touched from the main thread.
            imageCropActivity.runOnUiThread(new ActivityRunnable(imageCropActivity, 7));
        }
    }

    @Override // snap.ai.aiart.net.model.RemovalTask.RemovalListener
    public final void onResult(List<String> list, final RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("R3IYcw==", "FFM4nrvS"));
        StringDecoder.decode("E2EhYRtCL2Fu", "6UQFefAp");
        // Uses the same category filter as onProgress, so results from a task for another category
        // are dropped.
        if (StringUtils.isEmpty(AvatarEditorState.selectedCategory) || Intrinsics.areEqual(AvatarEditorState.selectedCategory, removalBean.token)) {
            AppState.INSTANCE.getClass();
            ImageCropActivity imageCropActivity = this.this$0;
            String tag = imageCropActivity.tag;
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy firstKey = AppDataStore.Keys.firstKey$delegate;
            Lazy usStyleSuccessNum = AppDataStore.Keys.usStyleSuccessNum$delegate;
            ConfigStore.ConfigValue configValue = (ConfigStore.ConfigValue) usStyleSuccessNum.getValue();
            appDataStore.getClass();
            // Logs the value the counter would have after this success (stored value plus one),
            // whether or not it is actually incremented below.
            Logger.log(tag, "success: usStyleSuccessNum= " + (AppDataStore.getInt(configValue, 0) + 1));
            // The counter is incremented only when checkFlag is false and checkSpecialCountry is
            // true. For example, a stored 3 becomes 4.
            if (!appDataStore.checkFlag()) {
                String str = AppUtils.appPackageName;
                if (AppUtils.checkSpecialCountry()) {
                    int count = AppDataStore.getInt((ConfigStore.ConfigValue) usStyleSuccessNum.getValue(), 0);
                    AppDataStore.set((ConfigStore.ConfigValue) usStyleSuccessNum.getValue(), count + 1);
                }
            }
            AtomicReference<String> valueRef = UserManager.valueRef;
            // Score charging runs in UserManager's stats scope on the IO dispatcher and is not
            // awaited, so the UI update below does not wait for it.
            BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarSuccessCoroutine(imageCropActivity, null));
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.SevenDay_Create);
            // Empties the shared avatar results and app state map before the new result is shown.
            // Any other reader sees them empty afterwards.
            AvatarEditorState.avatarResults.clear();
            AppState.stateMap.clear();
            // The source object key of the finished task becomes the activity's pending id.
            imageCropActivity.pendingId = removalBean.srcObjectKey;
            AppState.isInitialized = false;
            // The result list is handed to ShowResultRunnable on the main thread.
            imageCropActivity.runOnUiThread(new ShowResultRunnable(7, imageCropActivity, list));
        }
    }

    @Override // snap.ai.aiart.net.model.RemovalTask.RemovalListener
    public final void onError(String str) {
        // Only checks the argument for null. No other action is taken here.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("R3Js", "RaIk52Dh"));
    }

    @Override // snap.ai.aiart.net.model.RemovalTask.RemovalListener
    public final void onBitmap(Bitmap bitmap, String str, RemovalBean removalBean) {
        StringDecoder.decode("THJs", "9q9NBorr");
        StringDecoder.decode("E2EhYRtCL2Fu", "Cbtzwvot");
    }

    /**
     * Charges the user's score once after a successful result, without suspending.
     */
    @DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$createAvatarResultCallback$1$onAvatarSuccess$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
    public static final class AvatarSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // Activity whose styleModel decides the charge. The model is read when the coroutine runs,
        // not when it is created.
        public final ImageCropActivity $this_runCatchingAtomic;

        public AvatarSuccessCoroutine(ImageCropActivity imageCropActivity, Continuation<? super AvatarSuccessCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.$this_runCatchingAtomic = imageCropActivity;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new AvatarSuccessCoroutine(this.$this_runCatchingAtomic, continuation);
        }

        @Override // function.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ((AvatarSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            BasePackageBean basePackageBean = this.$this_runCatchingAtomic.styleModel;
            // Style models of active type two first try adjustPendingCount(false), and
            // consumeCount is charged under type 2 only when that returns false. Any other style,
            // including a null model, is charged defaultCount under type 0.
            if (basePackageBean != null && basePackageBean.isActiveTypeTwo()) {
                AtomicReference<String> valueRef = UserManager.valueRef;
                if (!UserManager.adjustPendingCount(false)) {
                    UserManager.consumeScore(2, UserManager.getScoreConfig().consumeCount);
                }
            } else {
                AtomicReference<String> valueRef = UserManager.valueRef;
                UserManager.consumeScore(0, UserManager.getScoreConfig().defaultCount);
            }
            return Unit.INSTANCE;
        }
    }
}
