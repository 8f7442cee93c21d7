package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import strings.StringDecoder;
import app.history.HistoryManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$3$onSuccess$3$1", f = "EnhanceActivity.kt", l = {535}, m = "invokeSuspend")
public final class SaveEnhancedResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int stepIndex;
    public final Bitmap bitmap;
    public final String path;
    public final EnhanceActivity activity;

    public SaveEnhancedResultTask(Bitmap bitmap, String path, EnhanceActivity activity, Continuation<? super SaveEnhancedResultTask> completion) {
        super(2, (Continuation) completion);
        this.bitmap = bitmap;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveEnhancedResultTask continuation = new SaveEnhancedResultTask(bitmap, path, activity, completion);

        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveEnhancedResultTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objAwait) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = stepIndex;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(objAwait);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(objAwait);
        HistoryManager historyManager = HistoryManager.INSTANCE;
        boolean normalizedOutputSaved = activity.fromIntentFlag;
        stepIndex = 1;
        if (historyManager.saveBitmapRecord(3000, "", bitmap, path, normalizedOutputSaved, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
