package app.listener;

import X8.ResultKt;

import X8.Unit;

import app.model.MivoViaTask;

import b9.Continuation;

import c9.CoroutineSingletons;

import d9.DebugMetadata;

import d9.SuspendLambda;

import function.Function2;

import snap.ai.alledor.widget.MainVideoStatusView;

import w9.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.widget.MainVideoStatusView$updateVideoStatus$2", f = "MainVideoStatusView.kt", l = {}, m = "invokeSuspend")
public final class VideoStatusUpdateCoroutine extends SuspendLambda implements Function2 {
    public final MainVideoStatusView view;
    public final MivoViaTask state;

    public VideoStatusUpdateCoroutine(MainVideoStatusView view, MivoViaTask state, Continuation<? super VideoStatusUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.view = view;
        this.state = state;
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        return new VideoStatusUpdateCoroutine(view, state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((VideoStatusUpdateCoroutine) c((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainVideoStatusView.applyStatus(view, state);
        return Unit.INSTANCE;
    }
}
