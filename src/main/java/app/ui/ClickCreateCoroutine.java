package app.ui;

import concurrent.CoroutineScope;
import core.ResultUtils;
import core.Unit;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.DebugMetadata;
import coroutines.jvm.SuspendLambda;
import function.Function2;
import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.fragment.SelectLivePhotoDialogFragment$clickCreate$1$1", f = "SelectLivePhotoDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ClickCreateCoroutine extends SuspendLambda implements Function2 {
    public ClickCreateCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClickCreateCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ClickCreateCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }

    public ClickCreateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
