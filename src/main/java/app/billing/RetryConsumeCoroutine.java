package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.billing.AppBillingManager$handleConsumptionFailureWithRetry$retryRunnable$1$run$1$1", f = "AppBillingManager.kt", l = {}, m = "invokeSuspend")
public final class RetryConsumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RetryConsumeCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RetryConsumeCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryConsumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ToastUtils.toast(2131886751);
        return Unit.INSTANCE;
    }

    public RetryConsumeCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
