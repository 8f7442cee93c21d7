/*
 * Coroutine body of the history result page's loadRecord. It reads the record on the IO
 * dispatcher, then, back on the launching context, stores the record and its store style on the
 * activity, updates the save button and gives the image to Glide with HistoryImageLoadListener.
 * create and invoke rebuild the body for each launch with the same activity. findStyle scans the
 * store's categories and returns null when the style is absent.
 */
package snap.ai.alledor.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;

import app.alledor.store.CloudStoreManager;
import app.history.HistoryManager;
import app.model.HistoryRecord;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;

/**
 * Loads the record the history result page was opened for: a record that is gone closes the page;
 * otherwise its style name and image are shown (the local file first, else its image URL).
 */
@DebugMetadata(c = "snap.ai.alledor.activity.HistoryResultActivity$loadRecord$1", f = "HistoryResultActivity.kt", l = {}, m = "invokeSuspend")
public final class HistoryRecordLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryResultActivity activity;
    // State of the state machine: 0 before the read, 1 once it has started. A resumed call then
    // takes the record from result.
    public int label;

    public HistoryRecordLoader(HistoryResultActivity activity, Continuation<? super HistoryRecordLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryRecordLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HistoryRecordLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object loaded;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            long id = activity.recordId;
            // When withContext suspends, COROUTINE_SUSPENDED goes back to the caller, and the
            // method is entered again with the record as result and label 1.
            loaded = BuildersKt.withContext(Dispatchers.getIO(),
                    (scope, completion) -> HistoryManager.INSTANCE.historyRepository().getById(id, (Continuation) completion), this);
            if (loaded == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
            loaded = result;
        }
        HistoryRecord record = (HistoryRecord) loaded;
        // A record that no longer exists closes the page before any view is touched.
        if (record == null) {
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.result = record;
        activity.sourceInfo = findStyle(record.styleId);
        ActivityHistoryResultBinding binding = (ActivityHistoryResultBinding) activity.getVb();
        // An empty style name falls back to the style id.
        binding.tvStyleName.setText(record.styleName.isEmpty() ? record.styleId : record.styleName);
        activity.updateSaveButton();
        File file = new File(record.imagePath);
        // isFile is false for a missing path or a directory, and then the URL is loaded. fromCache
        // is passed to the listener so it knows which source was used.
        boolean fromCache = file.isFile();
        // The damaged notice is hidden before each load starts.
        binding.layoutDamaged.setVisibility(View.GONE);
        Glide.with(activity)
                .load(fromCache ? file : record.imageUrl)
                .listener(new HistoryImageLoadListener(record, activity, fromCache))
                .into(binding.ivResult);
        return Unit.INSTANCE;
    }

    /** The style of the store with this id, or null when the store does not list it. */
    public static StoreStyleBean findStyle(String styleId) {
        // A null or empty id skips the scan.
        if (styleId == null || styleId.isEmpty()) {
            return null;
        }
        // The first match in category order wins, so a style listed in two categories returns its
        // first entry.
        for (StyleCategory category : CloudStoreManager.categories) {
            for (StoreStyleBean style : category.styles) {
                if (styleId.equals(style.styleId)) {
                    return style;
                }
            }
        }
        return null;
    }
}
