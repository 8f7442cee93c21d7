/*
 * Waits 300 ms, then switches to the main dispatcher and runs RatioCropApplyCoroutine to set the
 * crop ratio. The label field records where to resume: 0 at start, 1 after the delay and 2 after
 * the main-thread step. Each resume re-enters invokeSuspend, which branches on label. A value of
 * COROUTINE_SUSPENDED returned from invokeSuspend tells the caller the coroutine has paused.
 */
package snap.ai.alledor.activity;

import app.model.CropRatio;
import snap.ai.aiart.activity.ImageCropActivity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$initRatio$1$1", f = "ImageCropActivity.kt", l = {618, 619}, m = "invokeSuspend")
public final class RatioDelayCropCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The resume point: 0 before the delay, 1 once the delay has ended, 2 once the crop step has
    // ended. The setter runs before each suspending call.
    public int label;
    public final ImageCropActivity imageCropActivity;
    public final CropRatio cropRatio;

    public RatioDelayCropCoroutine(ImageCropActivity imageCropActivity, CropRatio cropRatio, Continuation<? super RatioDelayCropCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageCropActivity = imageCropActivity;
        this.cropRatio = cropRatio;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RatioDelayCropCoroutine(this.imageCropActivity, this.cropRatio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RatioDelayCropCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before calling delay, so the resume after 300 ms enters the state-1
            // branch.
            this.label = 1;
            // If delay finishes without suspending, control falls straight through to the
            // main-thread step in the same call.
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0, 1 or 2 is an invalid state and throws IllegalStateException.
            if (i != 2) {
                throw new IllegalStateException(strings.StringDecoder.d("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gV2kddiZrJydDdzp0HiApbwVvJ3QMbmU=", "ItyupsIB"));
            }
            // State 2: the crop step has finished; any failure from it is rethrown, otherwise the
            // coroutine completes.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            // State 1: the delay has ended, and control falls through to launch the crop step.
            ResultKt.throwOnFailure(obj);
        }
        MainCoroutineDispatcher mainCxt = MainDispatcherLoader.dispatcher;
        int i2 = 2;
        // The null continuation is fine because withContext calls invoke, which builds a fresh
        // instance through create with its own continuation.
        RatioCropApplyCoroutine applyCoroutine = new RatioCropApplyCoroutine(this.imageCropActivity, this.cropRatio, null);
        // label moves to 2 before withContext, so the next resume completes instead of repeating
        // the crop step.
        this.label = i2;
        if (BuildersKt.withContext(mainCxt, applyCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
