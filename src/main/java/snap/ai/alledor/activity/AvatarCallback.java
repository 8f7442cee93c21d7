/*
 * Receives progress, result and bitmap events from a RemovalTask job and applies them to a
 * CreateActivity. onProgress, onResult and onBitmap first drop the event when
 * AvatarEditorState.selectedCategory is non-blank and differs from the bean's token, so only the
 * request carrying the current id reaches the screen. Accepted events clear the activity's click
 * and pending flags and update shared AppState counters. The UI work is then posted with
 * runOnUiThread, and the constructor flags and sourceBean pass unchanged into those runnables.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import strings.StringDecoder;
import removal.RemovalBean;
import app.alledor.store.AvatarEditorState;
import snap.ai.aiart.activity.CreateActivity;
import logging.LogHelper;
import app.media2.Logger;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.CreateResultUpdater;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AvatarCallback implements RemovalTask.RemovalListener {
    public final CreateActivity activity;
    public final boolean isSecondary;
    public final boolean isRetryable;
    public final boolean isPremium;
    public final boolean isFirstRun;
    public final boolean isEnhance;
    /**
     * The request bean built by the caller, handed to ResultSubmitTask next to the bean that comes
     * back with the result.
     */
    public final RemovalBean sourceBean;

    public AvatarCallback(CreateActivity activity, boolean isSecondary, boolean isRetryable, boolean isPremium, boolean isFirstRun, boolean isEnhance, RemovalBean sourceBean) {
        this.activity = activity;
        this.isSecondary = isSecondary;
        this.isRetryable = isRetryable;
        this.isPremium = isPremium;
        this.isFirstRun = isFirstRun;
        this.isEnhance = isEnhance;
        this.sourceBean = sourceBean;
    }

    @Override
    public final void onProgress(int position, RemovalBean bean) {
        // Fails with an exception on a null bean before any activity state is touched.
        Intrinsics.checkNotNullParameter(bean, StringDecoder.decode("QmEGYSZCM2Fu", "1UIhzySl"));
        // A blank selectedCategory means no filter is active, so every event passes; otherwise the
        // token must match exactly. Example: selectedCategory "abc" and bean.token "xyz" return
        // here and leave the activity unchanged.
        if (!StringsKt.isBlank(AvatarEditorState.selectedCategory)) {
            if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, bean.token)) {
                return;
            }
        }
        // The flags are cleared on the callback thread before the update is posted, so the updater
        // already sees them reset.
        CreateActivity activity = this.activity;
        activity.isClickRecreate = false;
        activity.isClickChatEdit = false;
        activity.isClickMore = false;
        activity.hasPendingResult = false;
        activity.isBusy = false;
        // position and the four flags are captured now and used later on the main thread.
        activity.runOnUiThread(new CreateResultUpdater(activity, position, bean, isSecondary, isRetryable, isPremium, isFirstRun));
    }

    @Override
    public final void onResult(List<String> list, RemovalBean bean) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("R3IYcw==", "EjsMVQSS"));
        StringDecoder.decode("E2EhYRtCL2Fu", "fFTTIJEE");
        // The same filter as in onProgress, except that a dropped result is also logged.
        boolean severIdBlank = StringsKt.isBlank(AvatarEditorState.selectedCategory);
        CreateActivity activity = this.activity;
        if (!severIdBlank && !Intrinsics.areEqual(AvatarEditorState.selectedCategory, bean.token)) {
            Logger.log(3, activity.logTag, "onAvatarSuccess: AvatarEditorState.selectedCategory=" + AvatarEditorState.selectedCategory + " paramBean.uuid=" + bean.token);
            return;
        }
        String tag = activity.logTag;
        String logTag = activity.logTag;
        LogHelper.logInt(bean.taskType, "onAvatarSuccess: retryPosition=", tag);
        String originalName = bean.originalName;
        // Prompt text and recreate bookkeeping are updated only for beans whose originalName is
        // null or empty.
        if (originalName == null || originalName.length() == 0) {
            CreateViewModel vm = (CreateViewModel) activity.getVm();
            String newPrompt = bean.prompt;
            vm.getClass();
            Intrinsics.checkNotNullParameter(newPrompt, "<set-?>");
            vm.promptText = newPrompt;
            AppState.Companion.getClass();
            // recreateCount maps each prompt to a count. A prompt seen for the first time is
            // seeded with 0 so the increment below always finds an entry.
            LinkedHashMap recreateCounts = AppState.recreateCount;
            if (!recreateCounts.containsKey(bean.prompt)) {
                recreateCounts.put(bean.prompt, 0);
                Logger.log(3, logTag, "init: recreateCount=" + recreateCounts);
            }
            // isClickRecreate is read here before it is cleared further down, so this order must
            // be kept. Example: an unseen prompt "p" with recreate clicked goes from {p=0} to
            // {p=1}; without the click or first run it stays at 0.
            if (activity.isClickRecreate || isFirstRun) {
                String prompt = bean.prompt;
                Intrinsics.checkNotNullExpressionValue(prompt, StringDecoder.decode("BGUnUwJ5JmUoaTYoSy4aKQ==", "hC11ff4I"));
                recreateCounts.put(prompt, Integer.valueOf(((Number) recreateCounts.getOrDefault(prompt, 0)).intValue() + 1));
                Logger.log(3, logTag, "onAvatarSuccess: recreateCount=" + recreateCounts);
            }
        }
        activity.isClickMore = false;
        activity.isClickRecreate = false;
        activity.isClickChatEdit = false;
        activity.hasPendingResult = false;
        // Each accepted result clears isInitialized and raises retryCount and sessionCount by one.
        AppState.Companion.getClass();
        AppState.isInitialized = false;
        AppState.retryCount++;
        AppState.sessionCount++;
        activity.hasResult = false;
        // The stored style-success count is raised only when checkFlag is false and
        // isSpecialCountry is true. It is read first, with 0 when unset, and then written back
        // plus one.
        if (!AppDataStore.INSTANCE.checkFlag() && AppUtils2.isSpecialCountry) {
            Preferences.Key countConfig = AppDataStore.Keys.styleSuccessKey();
            int count = AppDataStore.getInt(countConfig, 0);
            AppDataStore.set(countConfig, Integer.valueOf(count + 1));
        }
        ArrayList recentActions = AnalyticsUtils.recentActions;
        AnalyticsUtils.logDailyCount(AnalyticsEvent.SevenDay_Create);
        boolean isSecondary2 = this.isSecondary;
        boolean isRetryable = this.isRetryable;
        boolean isEnhance = this.isEnhance;
        boolean isPremium = this.isPremium;
        RemovalBean sourceBean = this.sourceBean;
        // ResultSubmitTask receives the returned paths, the result bean and the original request
        // bean.
        activity.runOnUiThread(new ResultSubmitTask(bean, activity, list, isSecondary2, isRetryable, isEnhance, isPremium, sourceBean));
    }

    @Override
    public final void onError(String error) {
        // Only the argument is checked; an error changes no state.
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("R3Js", "mxJSfO1L"));
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String path, RemovalBean bean) {
        StringDecoder.decode("R3Js", "U2f0WXfW");
        StringDecoder.decode("E2EhYRtCL2Fu", "1OR6ncDV");
        // taskType is set to -1 before the filter runs, so even a dropped event leaves the bean
        // marked.
        bean.taskType = -1;
        if (!StringsKt.isBlank(AvatarEditorState.selectedCategory)) {
            if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, bean.token)) {
                return;
            }
        }
        CreateActivity activity = this.activity;
        activity.hasPendingResult = false;
        AppState.Companion.getClass();
        AppState.isInitialized = false;
        // The current result model is updated only when imageIndex is inside currentImages.
        // Example: with size 2 and index 2 the update is skipped, but the view runnable below is
        // still posted.
        if (((CreateViewModel) activity.getVm()).getCurrentImages().size() > ((CreateViewModel) activity.getVm()).imageIndex) {
            // Style type 3 stores the path as the sticker URL, and every other style stores it as
            // the plain URL.
            if (((CreateViewModel) activity.getVm()).getCurrentStyle().styleType == 3) {
                ((CreateViewModel) activity.getVm()).getCurrentResultModel().setStickerUrl(path);
            } else {
                ((CreateViewModel) activity.getVm()).getCurrentResultModel().setUrl(path);
            }
            // stateMap is keyed by the result path.
            AppState.stateMap.put(path, CreateActivity.createTabs(activity, path));
            ((CreateViewModel) activity.getVm()).getCurrentResultModel().setEnhance(true);
            ((CreateViewModel) activity.getVm()).getCurrentResultModel().setLoadType(2);
        }
        activity.runOnUiThread(new ViewRunnable(activity, path, bitmap, 0));
    }
}
