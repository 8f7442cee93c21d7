/*
 * Main-thread step that puts the fragment's save state back through
 * LorleRaFragment.resetSaveState. SaveVideoCoroutine reaches it when no task is found for the
 * fragment's task id, or when the toast step returns null.
 */
package lorlera;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideo$1$2$1$2$1", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetSaveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleRaFragment fragment;
public ResetSaveStateCoroutine(LorleRaFragment lorleRaFragment, Continuation<? super ResetSaveStateCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment=lorleRaFragment;
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
    // Ignores the scope argument: the coroutine needs only the fragment, so each instance is
    // rebuilt around the same fragment and the new continuation.
    return new ResetSaveStateCoroutine(fragment, continuation);
}

@Override
public final Object invoke(Object scope, Object continuation) {
    return ((ResetSaveStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
}

@Override 
public final Object invokeSuspend(Object p1) {
    CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(p1);
    // No suspension point, so the body runs in a single pass and completes with Unit.
    LorleRaFragment.resetSaveState(fragment);
    return Unit.INSTANCE;
}}
