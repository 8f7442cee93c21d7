/*
 * Coroutine body used as the bitmap step when the history page saves. create and invoke rebuild it
 * with the same record and activity. invokeSuspend has no suspension point, so it runs to its
 * answer in a single call.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;

import app.media2.Logger;
import app.model.HistoryRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the history record's image as a bitmap (its local file, else its image URL), blocking on
 * the dispatcher it runs on; null when it cannot be read.
 */
@DebugMetadata(c = "snap.ai.alledor.activity.HistoryResultActivity$triggerSave$1$bitmap$1", f = "HistoryResultActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRecord record;
    public final HistoryResultActivity activity;

    public LoadBitmapCoroutine(HistoryRecord record, Continuation<? super LoadBitmapCoroutine> continuation, HistoryResultActivity activity) {
        super(2, (Continuation) continuation);
        this.record = record;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBitmapCoroutine(record, continuation, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // No label is kept because nothing suspends: a failed result is rethrown at once, otherwise
    // the work runs straight through.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File file = new File(record.imagePath);
        Object model = file.isFile() ? file : record.imageUrl;
        try {
            // submit().get() blocks the current thread until Glide finishes, and Glide refuses it
            // on the main thread, so the caller must run this on a background dispatcher. The
            // application context ties the request to the app rather than the activity.
            return Glide.with(activity.getApplicationContext()).asBitmap().load(model).submit().get();
        } catch (Exception e) {
            Logger.log(activity.getTAG(), "load history bitmap failed: " + e.getMessage());
            return null;
        }
    }
}
