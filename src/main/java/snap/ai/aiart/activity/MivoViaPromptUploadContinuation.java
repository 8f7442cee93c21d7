package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.MivoViaTask;
import data.AppDataBaseDaoWrapper;
import snap.ai.alledor.room.DependencyProvider;

@DebugMetadata(c = "snap.ai.aiart.activity.MivoViaPromptActivity$upload$1$1", f = "MivoViaPromptActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: MivoViaPromptActivity.kt */
public final class MivoViaPromptUploadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MivoViaTask entity;

    public MivoViaPromptUploadContinuation(MivoViaTask mivoViaTask, Continuation<? super MivoViaPromptUploadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.entity = mivoViaTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MivoViaPromptUploadContinuation(this.entity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MivoViaPromptUploadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppDataBaseDaoWrapper repository = DependencyProvider.getTaskRepository();
        repository.dao.insert(this.entity);
        return Unit.INSTANCE;
    }
}
