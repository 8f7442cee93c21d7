package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1$2$onAvatarSuccess$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class AvatarSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AvatarSuccessCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarSuccessCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((AvatarSuccessCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        UserManager.claimFreeScore();
        return Unit.INSTANCE;
    }

    public AvatarSuccessCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
