package snap.ai.alledor.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import strings.StringDecoder;

// Waits 500 ms before the sample results are shown.
@DebugMetadata(c = "snap.ai.alledor.activity.RetakeActivity$startRetakeTask$1$1", f = "RetakeActivity.kt", l = 475, m = "invokeSuspend")
public final class DelayedRetakeStep extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public DelayedRetakeStep(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedRetakeStep(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedRetakeStep) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
