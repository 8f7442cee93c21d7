/*
 * Waits 300 ms, then switches to the main dispatcher and runs ApplyRatioCoroutine with the same
 * fragment, ratio and position, finishing once that returns. The body is a state machine: each
 * resume re-enters invokeSuspend, and label tells the switch which suspension point it is resuming
 * from. Label 0 is the first entry, 1 follows the delay and 2 follows withContext. Any other value
 * throws IllegalStateException.
 */
package app.ui;

import app.dispatch.StringDecoder;
import app.launcher.CoroutineLauncher;
import app.model.CropRatio;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "snap.ai.alledor.fragment.EditImageCropFragment$initRatio$1$1", f = "EditImageCropFragment.kt", l = {115, 116}, m = "invokeSuspend")
public final class InitRatioCoroutine extends SuspendLambda implements Function2 {
    public final CropEditFragment fragment;
    public final int position;
    public final CropRatio ratio;
    // Always set before a suspending call, so that a later resume lands in the case that follows
    // that call.
    public int label;

    public InitRatioCoroutine(CropEditFragment fragment, CropRatio ratio, int i, Continuation<? super InitRatioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.ratio = ratio;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return new InitRatioCoroutine(this.fragment, this.ratio, this.position, (Continuation<? super InitRatioCoroutine>) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitRatioCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before delay because a suspended delay resumes this same method, which must
                // then enter case 1.
                this.label = 1;
                // Short pause before the ratio is applied on the main thread
                if (DelayKt.delay(300L, (Continuation<? super Unit>) this) == coroutine_suspended) {
                    // Returning the marker hands control back to the caller, and the dispatcher
                    // resumes this coroutine after 300 ms.
                    return coroutine_suspended;
                }
                // Reached only if delay finished without suspending, so execution goes straight on
                // to the main-thread step.
                break;
            case 1:
                // Resumed after the delay, so a failed result is rethrown; otherwise execution
                // goes on to the main-thread step.
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                // Resumed after withContext finished, so only the failure check is left before
                // completing.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.d("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gT2k8dixrESdDdzp0HiApbwVvJ3QMbmU=", "hvWwhRCt"));
        }
        MainCoroutineDispatcher coroutineCtx = Dispatchers.getMain();
        int i = this.position;
        CropEditFragment cropEditFragment = this.fragment;
        CropRatio cropRatio = this.ratio;
        // The null completion is never used to run this instance, since withContext runs it
        // through invoke, which builds a new instance with the real completion.
        ApplyRatioCoroutine applyRatioCoroutine = new ApplyRatioCoroutine(cropEditFragment, cropRatio, i, null);
        // Set before the call so that a suspended withContext resumes into case 2.
        this.label = 2;
        if (CoroutineLauncher.withContext(coroutineCtx, applyRatioCoroutine, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        // withContext returned without suspending, so the whole coroutine completes here.
        return Unit.INSTANCE;
    }
}
