package lorlera;

import base.ResultUtils;
import base.Unit;

import intrinsics.CoroutineSingletons;

import continuation.Continuation;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import function.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideo$1$2$1$2$1", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetSaveStateCoroutine extends SuspendLambda implements Function2 {
    public final LorleRaFragment fragment;
// Runs on the main dispatcher so that resetSaveState can update the fragment's views.
public ResetSaveStateCoroutine(LorleRaFragment lorleRaFragment, Continuation<? super ResetSaveStateCoroutine> continuation) {
    super(2, continuation);
    this.fragment=lorleRaFragment;
}

@Override
public final Continuation create(Continuation continuation, Object obj) {
    return new ResetSaveStateCoroutine(fragment, continuation);
}

@Override
public final Object invoke2(Object scope, Object continuation) {
    return ((ResetSaveStateCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
}

@Override 
public final Object invokeSuspend(Object p1) {
    CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(p1);
    // Reached when no stored task is found, or when the main-thread result step returns null.
    LorleRaFragment.resetSaveState(fragment);
    return Unit.INSTANCE;
}}
