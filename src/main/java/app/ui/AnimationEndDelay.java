package app.ui;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspends for 500 ms after the waiting animation ends.
@DebugMetadata(c = "snap.ai.aiart.fragment.GenerateWaitingFragment$initAnime$1$onAnimationEnd$1", f = "GenerateWaitingFragment.kt", l = 512, m = "invokeSuspend")
public final class AnimationEndDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimationEndDelay(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
        return ((AnimationEndDelay) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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

    public AnimationEndDelay(int arity, Continuation completion) {
        super(arity, completion);
    }
}
