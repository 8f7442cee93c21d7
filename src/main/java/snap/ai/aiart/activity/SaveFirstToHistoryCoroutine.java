/*
 * Saves the image at a path into history through HistoryManager.onImageGenerated, loading it as a
 * bitmap with Glide first. When checkExisting is set, a file for which hasUserComment is true is
 * skipped. The Glide future is kept in L$0 across the single suspension point (label 1), so the
 * same request can be cleared after resume. The request is cleared both on completion and on a
 * throwable, but not while suspended. Exceptions from the load or the save are logged with the
 * activity's tag instead of propagating.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.history.HistoryManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media2.Logger;
import com.bumptech.glide.request.FutureTarget;
import strings.StringDecoder;
import snap.ai.alledor.activity.RetakeActivity;

@DebugMetadata(c = "snap.ai.aiart.activity.RetakeActivity$saveFirstToHistory$1", f = "RetakeActivity.kt", l = {806}, m = "invokeSuspend")
public final class SaveFirstToHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Glide future saved across suspension, so the resumed run clears the same request.
    public FutureTarget L$0;
    // 0 means first entry. 1 means onImageGenerated suspended and the coroutine is resuming.
    public int label;
    public final boolean $checkExisting;
    public final String $path;
    public final RetakeActivity this$0;

    public SaveFirstToHistoryCoroutine(boolean z, String str, RetakeActivity retakeActivity, Continuation<? super SaveFirstToHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$checkExisting = z;
        this.$path = str;
        this.this$0 = retakeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFirstToHistoryCoroutine(this.$checkExisting, this.$path, this.this$0, continuation);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFirstToHistoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        RetakeActivity retakeActivity = this.this$0;
        FutureTarget future;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gV2kCdjZrBidDdzp0HiApbwVvJ3QMbmU=", "6FLCplYc"));
            }
            // On resume the future comes back from L$0 instead of a new request being made.
            future = this.L$0;
        } else {
            ResultKt.throwOnFailure(obj);
            boolean checkExisting = this.$checkExisting;
            String path = this.$path;
            if (checkExisting) {
                HistoryManager.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(path, "path");
                // This early return happens before any Glide request is made, so there is nothing
                // to clear.
                if (HistoryManager.hasUserComment(new File(path))) {
                    return Unit.INSTANCE;
                }
            }
            // submit starts the load without blocking. future.get below blocks the calling thread
            // until the bitmap is ready or the load fails.
            future = Glide.with(retakeActivity.getApplicationContext()).asBitmap().load(path).submit();
            StringDecoder.decode("EHUxbR90Yi5ZLik=", "CIIOoFlj");
        }
        // The request is always cleared, except while suspended.
        try {
            try {
                // Label 1 means onImageGenerated finished after suspending. Its result is only
                // checked for failure.
                if (i != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    // A failed load throws here and is caught by the Exception handler below, and
                    // the request is still cleared afterwards.
                    Bitmap bitmap = (Bitmap) future.get();
                    // Only a non-null, non-recycled bitmap with positive size is saved. Otherwise
                    // the coroutine just clears the request and ends.
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        HistoryManager historyManager = HistoryManager.INSTANCE;
                        String taskId = retakeActivity.taskId;
                        Intrinsics.checkNotNull(bitmap);
                        String path = this.$path;
                        boolean fromResume = retakeActivity.fromResume;
                        // L$0 and label are stored before the call, so a suspension resumes into
                        // the label 1 branch with the same future.
                        this.L$0 = future;
                        this.label = 1;
                        if (HistoryManager.onImageGenerated(historyManager, 5000, taskId, bitmap, path, fromResume, this) == suspended) {
                            // Returning while suspended skips both clear calls. The resumed run
                            // clears the request.
                            return suspended;
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is swallowed after logging, so a failed load or save does not fail
                // the caller.
                Logger.log(retakeActivity.getTAG(), "saveFirstToHistory failed: " + e.getMessage());
            }
        } catch (Throwable t) {
            // Throwables that are not Exceptions, such as Errors, skip the log but still clear the
            // request before propagating.
            Glide.with(retakeActivity.getApplicationContext()).clear(future);
            throw t;
        }
        Glide.with(retakeActivity.getApplicationContext()).clear(future);
        return Unit.INSTANCE;
    }
}
