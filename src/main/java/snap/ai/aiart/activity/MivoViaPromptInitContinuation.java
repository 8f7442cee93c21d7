package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.MivoViaPromptActivity$initListener$1", f = "MivoViaPromptActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: MivoViaPromptActivity.kt */
public final class MivoViaPromptInitContinuation extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public Object value;
    public final MivoViaPromptActivity activity;

    public MivoViaPromptInitContinuation(MivoViaPromptActivity mivoViaPromptActivity, Continuation<? super MivoViaPromptInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mivoViaPromptActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MivoViaPromptInitContinuation mivoViaPromptInitContinuation = new MivoViaPromptInitContinuation(this.activity, continuation);
        mivoViaPromptInitContinuation.value = obj;
        return mivoViaPromptInitContinuation;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((MivoViaPromptInitContinuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.activity.updateCreateButton();
        return Unit.INSTANCE;
    }
}
