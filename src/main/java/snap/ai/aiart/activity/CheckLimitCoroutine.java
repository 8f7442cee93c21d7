package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$checkLimit$2", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always throws; instances are made through the two-argument constructor
    public CheckLimitCoroutine() {
        super(0, null);
        throw null;
    }

    public CheckLimitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckLimitCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckLimitCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }
}
