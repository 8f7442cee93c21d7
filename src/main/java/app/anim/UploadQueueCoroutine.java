/*
 * Coroutine body that inserts one MivoViaTask into the DAO obtained from
 * DependencyProvider.getSettings and returns Unit. Nothing suspends, so the write runs entirely on
 * whichever dispatcher launched the coroutine.
 */
package app.anim;

import base.ResultKt;
import base.Unit;
import continuation.Continuation;
import coroutine.DebugMetadata;
import coroutine.SuspendLambda;
import function.Function2;
import app.model.MivoViaTask;
import scope.CoroutineScope;
import snap.ai.aiart.room.DependencyProvider;
import suspension.CoroutineSingletons;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.BuyCreditsViewModel$upload$1$1", f = "BuyCreditsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadQueueCoroutine extends SuspendLambda implements Function2 {

    public final MivoViaTask video;

    public UploadQueueCoroutine(MivoViaTask videoTask, Continuation<? super UploadQueueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.video = videoTask;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UploadQueueCoroutine(this.video, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The continuation, the second argument, goes first because this create takes the
        // continuation before the scope; the scope is not used.
        return ((UploadQueueCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The insert is called directly inside invokeSuspend, so the caller's dispatcher
        // determines which thread does the database write.
        DependencyProvider.getSettings().dao.insert(this.video);
        return Unit.INSTANCE;
    }
}
