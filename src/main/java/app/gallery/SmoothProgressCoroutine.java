package app.gallery;

import android.widget.ProgressBar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$setSmoothProgress$1", f = "GalleryPortraitFragment.kt", l = {682}, m = "invokeSuspend")
public final class SmoothProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProgressBar $this_setSmoothProgress;
    public int I$0;
    public int I$1;
    public ProgressBar L$0;
    public int label;

    public SmoothProgressCoroutine(ProgressBar progressBar, Continuation<? super SmoothProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_setSmoothProgress = progressBar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SmoothProgressCoroutine($this_setSmoothProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SmoothProgressCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            ResultKt.throwOnFailure(obj);
            smoothProgress = this.$this_setSmoothProgress;
            max = 100;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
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
