/*
 * Saves a history record's image to the gallery in four suspending steps: load the bitmap on IO,
 * add a watermark when checkFlag is false, write it to the gallery under a new file name, then
 * mark the record saved. label records the suspension point to resume from, and the labeled blocks
 * let a resumed case jump past the steps already done. A failure shows a toast and clears the
 * activity's saving flag. Success replaces the activity's result with a saved copy, refreshes the
 * save button and plays the saved animation, whose end savedListener handles.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.view.View;

import app.appdata.AppDataStore;
import strings.StringDecoder;
import app.history.HistoryManager;
import app.history.MarkSavedCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.model.HistoryRecord;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import app.toast.ToastUtils;
import app.utils.MorphFileUtils;
import app.utils.SaveBitmapToGalleryCoroutine;

@DebugMetadata(c = "snap.ai.alledor.activity.HistoryResultActivity$triggerSave$1", f = "HistoryResultActivity.kt", l = {394, 403, 408, 410}, m = "invokeSuspend")
public final class TriggerSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryResultActivity activity;

    // Snapshot taken by triggerSave. The success path copies from it, not from activity.result.
    public final HistoryRecord record;

    // 0 at the start, then 1 to 4 after each step suspends. The matching case resumes right after
    // that step, with the step's result in obj.
    public int label;

    public TriggerSaveCoroutine(HistoryRecord historyRecord, Continuation<? super TriggerSaveCoroutine> continuation, HistoryResultActivity historyResultActivity) {
        super(2, (Continuation) continuation);
        this.record = historyRecord;
        this.activity = historyResultActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TriggerSaveCoroutine(record, continuation, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((TriggerSaveCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        HistoryRecord record = this.record;
        HistoryResultActivity activity = this.activity;
        // Steps: load bitmap (1), add watermark (2), save to gallery (3), mark record saved (4).
        markSaved:
        {
            Object saveResult;
            saveToGallery:
            {
                Bitmap toSave;
                addWatermark:
                {
                    Object loaded;
                    // Example: if the gallery write suspended, resumption arrives with label 3 and
                    // obj holding the write status, and the code breaks out of saveToGallery
                    // straight to the status check.
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            this.label = 1;
                            loaded = BuildersKt.withContext(Dispatchers.getIO(), new LoadBitmapCoroutine(record, null, activity), this);
                            if (loaded == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(obj);
                            loaded = obj;
                            break;
                        case 2:
                            ResultKt.throwOnFailure(obj);
                            toSave = (Bitmap) obj;
                            break addWatermark;
                        case 3:
                            ResultKt.throwOnFailure(obj);
                            saveResult = obj;
                            break saveToGallery;
                        case 4:
                            ResultKt.throwOnFailure(obj);
                            break markSaved;
                        default:
                            throw new IllegalStateException(StringDecoder.decode("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgQWk6djtrACcSdx10IyA1bzxvTXRebmU=", "fTTeKI5g"));
                    }

                    toSave = (Bitmap) loaded;
                    // A null bitmap ends the save with the error toast and releases saving so the
                    // user can retry.
                    if (toSave == null) {
                        activity.saving = false;
                        ToastUtils.show(activity.getString(2131886805));
                        return Unit.INSTANCE;
                    }

                    // When checkFlag is true, the loaded bitmap is saved as is. Otherwise the
                    // watermark step runs on IO and its result replaces toSave.
                    if (!AppDataStore.INSTANCE.checkFlag()) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        WatermarkBitmapTask watermarkTask = new WatermarkBitmapTask(activity, toSave, null);
                        this.label = 2;
                        Object watermarked = BuildersKt.withContext(dispatcher, watermarkTask, this);
                        if (watermarked == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        toSave = (Bitmap) watermarked;
                    }
                }

                // A fresh file name is made for each save, and the write runs on IO. Its result is
                // read as a status where only 0 means success.
                String fileName = MorphFileUtils.createMorphFileName(-1, false);
                this.label = 3;
                saveResult = BuildersKt.withContext(Dispatchers.getIO(), new SaveBitmapToGalleryCoroutine(activity, fileName, toSave, null), this);
                if (saveResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            // Any nonzero status ends the same way as a load failure: toast, saving cleared, and
            // the record left unsaved.
            if (((Number) saveResult).intValue() != 0) {
                activity.saving = false;
                ToastUtils.show(activity.getString(2131886805));
                return Unit.INSTANCE;
            }

            HistoryManager historyManager = HistoryManager.INSTANCE;
            long recordId = record.recordId;
            this.label = 4;
            historyManager.getClass();
            Object marked = BuildersKt.withContext(Dispatchers.getIO(), new MarkSavedCoroutine(recordId, null), this);
            // The mark-saved step's value is discarded. Only whether it suspended matters.
            if ((marked != coroutine_suspended ? Unit.INSTANCE : marked) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        // The new record equals the old one except that isSaved is true, so updateSaveButton then
        // picks the saved label.
        activity.result = new HistoryRecord(record.recordId, record.styleId, record.packageId, record.styleType,
                record.styleName, record.imagePath, record.imageUrl, true, record.imageWidth, record.imageHeight,
                record.createDate);
        activity.updateSaveButton();

        ((ActivityHistoryResultBinding) activity.getVb()).savedLoading.animate().cancel();
        ((ActivityHistoryResultBinding) activity.getVb()).savedLoading.setAlpha(0.0f);
        // The loading view is reset to transparent and shown before it fades in over 150 ms. All
        // listeners are removed before savedListener is added, so each playback fires one end
        // callback.
        View savedLoading = ((ActivityHistoryResultBinding) activity.getVb()).savedLoading;
        if (savedLoading != null && savedLoading.getVisibility() != View.VISIBLE) {
            savedLoading.setVisibility(View.VISIBLE);
        }
        ((ActivityHistoryResultBinding) activity.getVb()).savedLoading.animate().alpha(1.0f).setDuration(150L).start();

        ((ActivityHistoryResultBinding) activity.getVb()).animSaved.setProgress(0.0f);
        ((ActivityHistoryResultBinding) activity.getVb()).animSaved.removeAllAnimatorListeners();
        ((ActivityHistoryResultBinding) activity.getVb()).animSaved.addAnimatorListener(activity.savedListener);
        ((ActivityHistoryResultBinding) activity.getVb()).animSaved.playAnimation();
        return Unit.INSTANCE;
    }
}
