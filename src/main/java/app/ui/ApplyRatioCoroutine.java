/*
 * Logs the chosen crop ratio value and position, then applies that ratio to the crop fragment in a
 * single step that never suspends. InitRatioCoroutine builds it and runs it through withContext on
 * the main dispatcher, so the fragment is touched on the main thread. create copies the three
 * captured values into a new instance bound to the given completion, and invoke builds that
 * instance and runs its body at once.
 */
package app.ui;

import app.media2.Logger;
import app.model.CropRatio;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.fragment.EditImageCropFragment$initRatio$1$1$1", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyRatioCoroutine extends SuspendLambda implements Function2 {
    public final CropEditFragment fragment;
    public final int position;
    public final CropRatio ratio;

    public ApplyRatioCoroutine(CropEditFragment cropEditFragment, CropRatio cropRatio, int i, Continuation<? super ApplyRatioCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.fragment = cropEditFragment;
        this.ratio = cropRatio;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return new ApplyRatioCoroutine(this.fragment, this.ratio, this.position, (Continuation<? super ApplyRatioCoroutine>) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyRatioCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any fragment work is done.
        ResultKt.throwOnFailure($result);
        CropEditFragment cropEditFragment = this.fragment;
        // The position is used only in this log line and has no effect on the ratio applied.
        Logger.debug(cropEditFragment.getLogTag(), "applyPreviousCropRatio ratio=" + this.ratio.value + " position=" + this.position);
        // Calls applyRatio with its default arguments, passing only the fragment and the ratio.
        CropEditFragment.applyRatio$default(cropEditFragment, this.ratio);
        return Unit.INSTANCE;
    }
}
