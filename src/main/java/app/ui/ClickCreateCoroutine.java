package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.fragment.SelectLivePhotoDialogFragment$clickCreate$1$1", f = "SelectLivePhotoDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ClickCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClickCreateCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClickCreateCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ClickCreateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }

    public ClickCreateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
