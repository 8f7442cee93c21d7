/*
 * Main-thread coroutine that finishes a create run after the processing scan ends. It returns
 * early if the activity is going away. Otherwise it clears the generate flag on every current
 * image, resets the lock icon and template view, waits 200 ms, and hides the processing overlay.
 * It starts a background credit deduction unless the run was an unlock, then shows the result
 * either in the template view or as the segmented bitmap. After that it updates the trial-related
 * controls, records first use of a trial style, and refreshes the watermark, guide and style list.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import java.util.Iterator;

import app.adapter.CreatePagerAdapter;
import app.adapter.ResultPagerAdapter;
import callbacks.ShowPreviewRunnable;
import app.media2.Logger;
import app.appdata.AppDataStore;
import ui.createguide.ActivityStateHolder;
import ui.createguide.GuideController;
import app.aitask.ErrorFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.model.avatar.ResultModel;
import snap.ai.aiart.vm.CreateViewModel;
import strings.StringDecoder;
import ui.StyleFragment;
import app.utils.ViewUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$showLoading$2$OnScanFinished$1", f = "CreateActivity.kt", l = 3457, m = "invokeSuspend")
public final class ScanFinishedContinuation extends SuspendLambda implements Function2 {
    /**
     * 0 before the 200 ms delay, 1 after it; other values throw.
     */
    public int label;
    public final CreateActivity activity;
    /**
     * True when this run unlocked a result. It skips the credit deduction and resets the
     * activity's isUnlocked flag.
     */
    public final boolean isUnlock;

    public ScanFinishedContinuation(CreateActivity createActivity, boolean isUnlock, Continuation<? super ScanFinishedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createActivity;
        this.isUnlock = isUnlock;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanFinishedContinuation(this.activity, this.isUnlock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScanFinishedContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CreateActivity templateBounds = this.activity;
        String tag = templateBounds.tag;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Stops before touching the views or view model of an activity that is finishing
                // or destroyed.
                if (templateBounds.isFinishing() || templateBounds.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                Iterator<ResultModel> it = ((CreateViewModel) templateBounds.getVm()).getCurrentImages().iterator();
                while (it.hasNext()) {
                    it.next().setGenerate(false);
                }
                ResultPagerAdapter resultPagerAdapter = templateBounds.templateAdapter2;
                if (resultPagerAdapter != null) {
                    resultPagerAdapter.updateLockIcon(((CreateViewModel) templateBounds.getVm()).styleIndex, false);
                }
                ((ActivityCreateBinding) templateBounds.getVb()).template.reset();
                this.label = 1;
                // Suspends for 200 ms. On resume the label is 1, so execution continues after the
                // switch and skips the resets above.
                if (DelayKt.delay(200L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gbWk7dhhrCCdDdzp0HiApbwVvJ3QMbmU=", "WOhjJUwm"));
        }
        ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).guideViewBg, false);
        ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).processView, false);
        Logger.debug(tag, StringDecoder.decode("fW4nYypuEGkgaUtoUmRQICdvJGRZaTRhNmU=", "QN5T3frx"));
        if (!this.isUnlock) {
            // Fire-and-forget launch on an IO scope from UserManager, so the UI work below does
            // not wait for the deduction.
            BuildersKt.launch$default(UserManager.createScope(Dispatchers.getIO()), null, null, new DeductCreditsCoroutine(templateBounds, null), 3, null);
        }
        Bitmap segBitmap = ((ActivityCreateBinding) templateBounds.getVb()).processView.getSegBitmap();
        // A missing, recycled or zero-sized segmented bitmap falls back to showPreview with
        // argument 3, and clearPending is then not called.
        if (segBitmap == null || segBitmap.isRecycled() || segBitmap.getWidth() <= 0 || segBitmap.getHeight() <= 0) {
            CreateActivity.showPreview(templateBounds, 3);
        } else {
            // Style type 3 shows the template view and fills it from a posted runnable that runs
            // on a later main-loop turn. Other types show the segmented bitmap in previewIv
            // instead.
            if (((CreateViewModel) templateBounds.getVm()).getCurrentStyle().styleType == 3) {
                ((ActivityCreateBinding) templateBounds.getVb()).template.post(new ShowPreviewRunnable(templateBounds, 5));
                ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).template, true);
                ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).previewIv, false);
            } else {
                ((ActivityCreateBinding) templateBounds.getVb()).previewIv.setImageBitmap(((ActivityCreateBinding) templateBounds.getVb()).processView.getSegBitmap());
                ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).template, false);
                ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).previewIv, true);
            }
            templateBounds.updateChatEditIcon(null);
            templateBounds.clearPending();
        }
        boolean z = true;
        String string = AppDataStore.readString(AppDataStore.INSTANCE, AppDataStore.Keys.getUsedStylesKey());
        String string2 = string == null ? "" : string;
        // Records a trial style only when all of these hold: the tag is non-empty, the style has a
        // trial, the user is not pro, and the delimited lookup of the tag in the used-styles value
        // returns false.
        if (!Intrinsics.areEqual(((CreateViewModel) templateBounds.getVm()).getCurrentStyle().styleTag, "") && ((CreateViewModel) templateBounds.getVm()).getCurrentStyle().hasTrial() && !templateBounds.isPro && !ErrorFactory.containsDelimited("+", ((CreateViewModel) templateBounds.getVm()).getCurrentStyle().styleTag, "+", string2, false)) {
            String string3 = AppDataStore.getString(AppDataStore.Keys.getUsedStylesKey(), null);
            if (string3 == null) {
                string3 = "";
            }
            // Appends "+tag+" to the stored value, so after styles a then b it reads "+a++b+". A
            // null from this read becomes an empty string, as with the read above.
            AppDataStore.set(AppDataStore.Keys.getUsedStylesKey(), string3 + "+" + ((CreateViewModel) templateBounds.getVm()).getCurrentStyle().styleTag + "+");
            // With exactly one style result the try bar is shown; with more than one, moreLayout
            // is shown instead; with zero, neither is shown.
            ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).layoutBottomTry, ((CreateViewModel) templateBounds.getVm()).styleResults.size() == 1);
            ViewUtils.setVisibleOrGone(((ActivityCreateBinding) templateBounds.getVb()).moreLayout, ((CreateViewModel) templateBounds.getVm()).styleResults.size() > 1);
            Logger.log(3, tag, "moreLayout 1343 " + (((CreateViewModel) templateBounds.getVm()).styleResults.size() > 1));
        }
        if (this.isUnlock) {
            templateBounds.isUnlocked = false;
            Logger.debug(tag, "onScanFinished: isUnlock :" + this.isUnlock);
        }
        // z ends true only for a non-pro user on a style with a trial. It then shows the try-free
        // and blur layers and hides the change-photo, live-photo and chat-edit buttons.
        if (templateBounds.isPro || !((CreateViewModel) templateBounds.getVm()).getCurrentStyle().hasTrial()) {
            z = false;
        }
        ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).layoutTryFree, z);
        ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).layoutTryBlur, z);
        ViewUtils.setVisible(((ActivityCreateBinding) templateBounds.getVb()).btnChangePhoto, !z);
        ViewUtils.setVisibleOrGone(((ActivityCreateBinding) templateBounds.getVb()).btnLivePhoto, !z);
        ViewUtils.setVisibleOrGone(((ActivityCreateBinding) templateBounds.getVb()).btnChatEdit, !z);
        templateBounds.updateWatermarkVisibility();
        ActivityStateHolder activityStateHolder = templateBounds.cacheHelper;
        if (activityStateHolder != null) {
            // Resets the cached state and turns off pre-scan and segment drawing on the process
            // view before any guide is shown.
            activityStateHolder.reset();
            ((ActivityCreateBinding) templateBounds.getVb()).processView.preScan = false;
            ((ActivityCreateBinding) templateBounds.getVb()).processView.showSegment = false;
            // The previous guide is shown only while the stored flag is false and btnTop is
            // visible. An unset GuideController throws here rather than being skipped.
            if (!AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.configFlow.getValue(), false)) {
                View view = ((ActivityCreateBinding) templateBounds.getVb()).btnTop;
                if (view.getVisibility() == View.VISIBLE) {
                    GuideController guideController = templateBounds.binding;
                    if (guideController != null) {
                        guideController.showPreviousGuide();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("BHU6ZBNNK24WZzdy", "QRUWpAXZ"));
                        throw null;
                    }
                }
            }
            int pageIndex = ((CreateViewModel) templateBounds.getVm()).getCurrentStyle().pageIndex;
            CreatePagerAdapter createPagerAdapter = templateBounds.pageAdapter;
            if (createPagerAdapter != null && createPagerAdapter.getItemCount() > pageIndex) {
                // Builds the tag as "f" followed by the adapter's item id, e.g. "f7" for item id
                // 7. The bounds check above keeps pageIndex inside the adapter.
                Fragment findFragmentByTag = templateBounds.getSupportFragmentManager().findFragmentByTag("f" + createPagerAdapter.getItemId(pageIndex));
                if (findFragmentByTag instanceof StyleFragment) {
                    ((StyleFragment) findFragmentByTag).scrollToSelectedStyle();
                }
            }
            // Cleared only on this path; when cacheHelper is null the method throws before
            // reaching it.
            templateBounds.pendingItem = null;
            return Unit.INSTANCE;
        }
        // Reached only when cacheHelper is null, after all the view updates above have already
        // run.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("VGURZClhNWsDYVZhUGVy", "Mg5nK9im"));
        throw null;
    }
}
