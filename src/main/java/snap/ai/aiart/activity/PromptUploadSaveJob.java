package snap.ai.aiart.activity;

import app.model.MivoViaTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.alledor.room.DependencyProvider;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.MivoViaPromptActivity$upload$1$2", f = "MivoViaPromptActivity.kt", l = {}, m = "invokeSuspend")
public final class PromptUploadSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MivoViaTask task;

    public PromptUploadSaveJob(MivoViaTask task, Continuation<? super PromptUploadSaveJob> continuation) {
        super(2, (Continuation) continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PromptUploadSaveJob(task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptUploadSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DependencyProvider.getSettings().dao.insert(task);
        return Unit.INSTANCE;
    }
}
