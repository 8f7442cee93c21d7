package snap.ai.aiart.activity;

import android.animation.ObjectAnimator;
import android.view.View;

import snap.ai.aiart.databinding.ActivityRemoveBinding;
import strings.StringDecoder;
import core.ResultUtils;
import core.Unit;
import coroutine.Continuation;
import dispatch.CoroutineScope;
import dispatch.Delay;
import function.Function2;
import intrinsics.CoroutineSingletons;
import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(c = "snap.ai.aiart.activity.RemoveActivity$anim$1$1", f = "RemoveActivity.kt", l = 884, m = "invokeSuspend")
public final class RemoveAnimCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final RemoveActivity activity;

    public RemoveAnimCoroutine(RemoveActivity activity, Continuation<? super RemoveAnimCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RemoveAnimCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((RemoveAnimCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (Delay.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RemoveActivity removeActivity = activity;
        if (((ActivityRemoveBinding) removeActivity.getVb()).loadingLayout.getVisibility() != View.VISIBLE) {
            ObjectAnimator goAnimator = removeActivity.goAnimator;
            if (goAnimator != null) {
                goAnimator.start();
            }
        }
        return Unit.INSTANCE;
    }
}
