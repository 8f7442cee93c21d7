/*
 * Suspendable two-argument lambda that applies a MivoViaTask state to a MainVideoStatusView inside
 * a coroutine scope and finishes with Unit. invoke builds a fresh instance through create,
 * carrying over the same view and state, then runs invokeSuspend on it. invokeSuspend rethrows a
 * failed resumption result before calling applyStatus.
 */
package app.listener;

import kotlin.ResultKt;

import kotlin.Unit;

import app.model.MivoViaTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import snap.ai.alledor.widget.MainVideoStatusView;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.widget.MainVideoStatusView$updateVideoStatus$2", f = "MainVideoStatusView.kt", l = {}, m = "invokeSuspend")
public final class VideoStatusUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainVideoStatusView view;
    public final MivoViaTask state;

    public VideoStatusUpdateCoroutine(MainVideoStatusView view, MivoViaTask state, Continuation<? super VideoStatusUpdateCoroutine> completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) completion);
        this.view = view;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The view and state are carried over unchanged; only the continuation differs per run.
        return new VideoStatusUpdateCoroutine(view, state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        return ((VideoStatusUpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // There is no suspension point, so when no exception is thrown the result is Unit, not the
        // suspended marker.
        MainVideoStatusView.applyStatus(view, state);
        return Unit.INSTANCE;
    }
}
