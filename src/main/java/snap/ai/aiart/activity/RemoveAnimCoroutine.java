package snap.ai.aiart.activity;

import android.animation.ObjectAnimator;
import android.view.View;

import snap.ai.aiart.databinding.ActivityRemoveBinding;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "snap.ai.aiart.activity.RemoveActivity$anim$1$1", f = "RemoveActivity.kt", l = 884, m = "invokeSuspend")
public final class RemoveAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RemoveActivity activity;

    public RemoveAnimCoroutine(RemoveActivity activity, Continuation<? super RemoveAnimCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveAnimCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((RemoveAnimCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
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
