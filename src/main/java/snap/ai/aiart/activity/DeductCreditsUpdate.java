package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$deductCredits$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class DeductCreditsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $cost;
    public final CreateActivity $tmp0_rcvr;
    public DeductCreditsUpdate(CreateActivity createActivity, int i, Continuation<? super DeductCreditsUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = createActivity;
        this.$cost = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeductCreditsUpdate(this.$tmp0_rcvr, this.$cost, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeductCreditsUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CreateActivity createActivity = this.$tmp0_rcvr;
        if (!createActivity.isFinishing() && !createActivity.isDestroyed()) {
            CreateActivity.showCostCredits(createActivity, this.$cost);
        }
        return Unit.INSTANCE;
    }
}
