package snap.ai.aiart.activity;

import Sa.MivoViaTask;
import X8.ResultKt;
import X8.Unit;
import b9.Continuation;
import d9.DebugMetadata;
import d9.SuspendLambda;
import function.Function2;
import snap.ai.alledor.room.DependencyProvider;
import w9.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.MivoViaPromptActivity$upload$1$2", f = "MivoViaPromptActivity.kt", l = {}, m = "invokeSuspend")
public final class PromptUploadSaveJob extends SuspendLambda implements Function2 {
    public final MivoViaTask task;

    public PromptUploadSaveJob(MivoViaTask task, Continuation<? super PromptUploadSaveJob> continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new PromptUploadSaveJob(task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptUploadSaveJob) c((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DependencyProvider.getSettings().dao.insert(task);
        return Unit.INSTANCE;
    }
}
