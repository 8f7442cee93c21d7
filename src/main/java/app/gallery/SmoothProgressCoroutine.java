package app.gallery;

import android.widget.ProgressBar;

import async.CoroutineScope;
import async.DelayKt;
import base.ResultUtils;
import base.Unit;
import coroutines.Continuation;
import function.Function2;
import strings.StringDecoder;
import intrinsics.CoroutineSingletons;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$setSmoothProgress$1", f = "GalleryPortraitFragment.kt", l = {682}, m = "invokeSuspend")
public final class SmoothProgressCoroutine extends SuspendLambda implements Function2 {
    public final ProgressBar $this_setSmoothProgress;
    public int I$0;
    public int I$1;
    public ProgressBar L$0;
    public int label;

    public SmoothProgressCoroutine(ProgressBar progressBar, Continuation<? super SmoothProgressCoroutine> continuation) {
        super(2, continuation);
        this.$this_setSmoothProgress = progressBar;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SmoothProgressCoroutine($this_setSmoothProgress, continuation);
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        return ((SmoothProgressCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Advances the bar by one step every 5 ms, 100 steps in total.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.I$1;
        int max = this.I$0;
        ProgressBar smoothProgress = this.L$0;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            smoothProgress = this.$this_setSmoothProgress;
            max = 100;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        } else {
            ResultUtils.throwOnFailure(obj);
            smoothProgress.setProgress(smoothProgress.getProgress() + 1);
            index++;
        }

        while (index < max) {
            this.L$0 = smoothProgress;
            this.I$0 = max;
            this.I$1 = index;
            this.label = 1;
            if (DelayKt.delay(5L, this) == suspended) {
                return suspended;
            }
            smoothProgress.setProgress(smoothProgress.getProgress() + 1);
            index++;
        }
        return Unit.INSTANCE;
    }
}
