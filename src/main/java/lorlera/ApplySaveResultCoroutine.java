/*
 * Runs on the main thread after a save attempt and applies its outcome to the fragment. When the
 * fragment's saveRequested flag is set, it re-enables the save button, stores the file name and
 * refreshes the save state; otherwise it calls the fragment's reset. SaveVideoJobCoroutine runs it
 * through withContext as its last step, after that flag has been computed.
 */
package lorlera;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideoJob$1$2", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplySaveResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleRaFragment fragment;
    public final String fileName;
    public ApplySaveResultCoroutine(LorleRaFragment lorleRaFragment, String str, Continuation<? super ApplySaveResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        fragment = lorleRaFragment;
        fileName = str;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySaveResultCoroutine(fragment, fileName, continuation);
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        return ((ApplySaveResultCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Reads fragment.saveRequested, set earlier by SaveVideoJobCoroutine, to pick the branch;
    // throwOnFailure rethrows if resumed with a failed result. With no suspension point, it always
    // completes in one pass with Unit.
    @Override public final Object invokeSuspend(Object p1) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        if (fragment.saveRequested) {
            fragment.saveRequested = true;
            fragment.getBinding().btnSave.setEnabled(true);
            fragment.savedFileName = fileName;
            fragment.refreshSaveState();
        } else {
            LorleRaFragment.resetSaveState(fragment);
        }
        return Unit.INSTANCE;
    }
}
