package snap.ai.alledor.activity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import snap.ai.aiart.databinding.ActivityProBinding;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import snap.ai.aiart.activity.ProActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ProActivity$initContinueBtn$1$onAnimationEnd$1", f = "ProActivity.kt", l = {861}, m = "invokeSuspend")
public final class JoinNowDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProActivity activity;
    public int label;

    public JoinNowDelayCoroutine(ProActivity proActivity, Continuation<? super JoinNowDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = proActivity;
    }

    // Waits three seconds, then plays the join-now button animation.
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            this.label = 1;
            if (DelayKt.delay(3000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        ((ActivityProBinding) this.activity.getVb()).animBtnJoinNow.playAnimation();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinNowDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinNowDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
