package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import scopes.CoroutineScope;
import snap.ai.aiart.UserManager;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$checkScoreEnoughForGenerate$3", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckScoreCoroutine extends SuspendLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CheckScoreCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CheckScoreCoroutine(2, continuation);
    }

    public CheckScoreCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
