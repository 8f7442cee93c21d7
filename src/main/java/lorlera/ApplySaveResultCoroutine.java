package lorlera;

import base.ResultUtils;
import base.Unit;

import intrinsics.CoroutineSingletons;

import continuation.Continuation;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import function.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideoJob$1$2", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplySaveResultCoroutine extends SuspendLambda implements Function2 {
    public final LorleRaFragment fragment;
    public final String fileName;
    public ApplySaveResultCoroutine(LorleRaFragment lorleRaFragment, String str, Continuation<? super ApplySaveResultCoroutine> continuation) {
        super(2, continuation);
        fragment = lorleRaFragment;
        fileName = str;
    }

    @Override public final Continuation create(Continuation continuation, Object obj) {
        return new ApplySaveResultCoroutine(fragment, fileName, continuation);
    }

    @Override public final Object invoke2(Object scope, Object continuation) {
        return ((ApplySaveResultCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs on the main dispatcher and reads saveRequested, which SaveVideoJobCoroutine set before
    // this step.
    @Override public final Object invokeSuspend(Object p1) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(p1);
        // When set, the save button is enabled again and fileName is stored as the saved file
        // before the save state is refreshed.
        if (fragment.saveRequested) {
            fragment.saveRequested = true;
            fragment.getBinding().btnSave.setEnabled(true);
            // Stored before refreshSaveState so the refresh sees the new name.
            fragment.savedFileName = fileName;
            fragment.refreshSaveState();
        } else {
            // When saveRequested is false, the fragment's save state is reset instead.
            LorleRaFragment.resetSaveState(fragment);
        }
        return Unit.INSTANCE;
    }
}
