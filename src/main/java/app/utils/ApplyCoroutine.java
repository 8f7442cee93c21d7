/*
 * Coroutine state machine for launch { block() }. create makes a fresh instance that shares the
 * same block; invoke creates one and runs invokeSuspend with Unit. invokeSuspend picks up where
 * the last run stopped, using label. Each instance serves one run.
 */
package app.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The coroutine VideoExportEngine launches: it runs the suspending block it was given (launch { block() }). */
public final class ApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> block;
    /**
     * 0 means not started and 1 means the block has been called. Any other value reaching
     * invokeSuspend throws.
     */
    public int label;

    public ApplyCoroutine(Function1<Object, Object> block, Continuation<? super ApplyCoroutine> continuation) {
        // Arity 2 matches the two arguments invoke takes: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyCoroutine(this.block, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call. When the block suspends and later resumes
                // this coroutine, invokeSuspend takes case 1 instead of running the block again.
                this.label = 1;
                if (this.block.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the block's outcome. throwOnFailure rethrows a failure;
                // otherwise the coroutine ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
