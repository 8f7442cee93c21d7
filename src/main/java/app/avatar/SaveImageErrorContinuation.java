/*
 * Counts save-image errors. Each run increments the shared AtomicInteger and passes the new count
 * to onError, so concurrent failures each see a distinct number; for example, a count of 2 leads
 * to onError(3).
 */
package app.avatar;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.net.avatar.AvatarTaskManager$saveImage$sendError$2", f = "AvatarTaskManager.kt", l = {}, m = "invokeSuspend")
public final class SaveImageErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Integer, Unit> onError;
    public final AtomicInteger errorCount;

    public SaveImageErrorContinuation(Function1<? super Integer, Unit> onError, AtomicInteger errorCount, Continuation<? super SaveImageErrorContinuation> completion) {
        super(2, (Continuation) completion);
        this.onError = (Function1<Integer, Unit>) onError;
        this.errorCount = errorCount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveImageErrorContinuation(onError, errorCount, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        return ((SaveImageErrorContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is counted.
        ResultKt.throwOnFailure(result);
        int newCode = this.errorCount.incrementAndGet();
        Integer newCodeObj = Integer.valueOf(newCode);
        this.onError.invoke(newCodeObj);
        // Finishes in one step without suspending.
        return Unit.INSTANCE;
    }
}
