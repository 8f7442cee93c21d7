package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.MivoViaCreateActivity$initListener$1", f = "MivoViaCreateActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: MivoViaCreateActivity.kt */
public final class MivoViaCreateInitContinuation extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public Object value;
    public final MivoViaCreateActivity activity;

    public MivoViaCreateInitContinuation(MivoViaCreateActivity mivoViaCreateActivity, Continuation<? super MivoViaCreateInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mivoViaCreateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MivoViaCreateInitContinuation mivoViaCreateInitContinuation = new MivoViaCreateInitContinuation(this.activity, continuation);
        mivoViaCreateInitContinuation.value = obj;
        return mivoViaCreateInitContinuation;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((MivoViaCreateInitContinuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.activity.updateCreateButton();
        return Unit.INSTANCE;
    }
}
