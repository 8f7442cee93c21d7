package app.ui;

import data.AppDataBaseDaoWrapper;
import app.model.MivoViaTask;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(
   c = "snap.ai.aiart.fragment.SelectLivePhotoDialogFragment$upload$1$1",
   f = "SelectLivePhotoDialogFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LivePhotoUploadStepOne extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MivoViaTask $videoTask;

    public LivePhotoUploadStepOne(MivoViaTask videoTask, Continuation<? super LivePhotoUploadStepOne> continuation) {
        super(2, (Continuation) continuation);
        this.$videoTask = videoTask;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new LivePhotoUploadStepOne(this.$videoTask, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LivePhotoUploadStepOne) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AppDataBaseDaoWrapper database = DependencyProvider.getSettings();
        MivoViaTask videoTask = this.$videoTask;
        database.videoTaskDao.insert(videoTask);
        return Unit.INSTANCE;
    }
}
