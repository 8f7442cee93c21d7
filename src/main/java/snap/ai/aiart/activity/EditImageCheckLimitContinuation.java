package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.activity.EditeImageActivity$checkLimit$3", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class EditImageCheckLimitContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public EditImageCheckLimitContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditImageCheckLimitContinuation(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EditImageCheckLimitContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }
}
