package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

/**
 * 挂起 500 毫秒后继续
 */
@DebugMetadata(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$1", f = "EnhanceActivity.kt", l = {412}, m = "invokeSuspend")
public final class DelayedEnhanceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int stepIndex;

    public DelayedEnhanceTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DelayedEnhanceTask continuation = new DelayedEnhanceTask(2, completion);

        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DelayedEnhanceTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
        stepIndex = 1;
        if (DelayKt.delay(500L, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
