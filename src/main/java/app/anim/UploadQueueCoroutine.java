package app.anim;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.MivoViaTask;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.BuyCreditsViewModel$upload$1$1", f = "BuyCreditsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadQueueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MivoViaTask video;

    public UploadQueueCoroutine(MivoViaTask videoTask, Continuation<? super UploadQueueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.video = videoTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadQueueCoroutine(this.video, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadQueueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The insert is called directly, so any database error propagates to the caller's scope.
        DependencyProvider.getSettings().dao.insert(this.video);
        return Unit.INSTANCE;
    }
}
