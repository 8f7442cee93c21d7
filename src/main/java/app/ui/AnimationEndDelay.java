package app.ui;

import strings.StringDecoder;
import continuation.Continuation;
import core.ResultUtils;
import core.Unit;
import app.coroutine.DebugMetadata;
import app.coroutine.SuspendLambda;
import function.Function2;
import scope.CoroutineScope;
import scope.Delay;
import suspension.CoroutineSingletons;

// Suspends for 500 ms after the waiting animation ends.
@DebugMetadata(c = "snap.ai.aiart.fragment.GenerateWaitingFragment$initAnime$1$onAnimationEnd$1", f = "GenerateWaitingFragment.kt", l = 512, m = "invokeSuspend")
public final class AnimationEndDelay extends SuspendLambda implements Function2 {
    public int label;

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AnimationEndDelay(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
        return ((AnimationEndDelay) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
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
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (Delay.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public AnimationEndDelay(int arity, Continuation completion) {
        super(arity, completion);
    }
}
