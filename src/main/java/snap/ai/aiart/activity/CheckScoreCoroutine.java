package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.UserManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$checkScoreEnoughForGenerate$3", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckScoreCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CheckScoreCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CheckScoreCoroutine(2, continuation);
    }

    public CheckScoreCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
