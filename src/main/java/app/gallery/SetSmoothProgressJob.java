/*
 * Coroutine body that fills a progress bar in 100 one-unit increments, each after a 5 ms delay.
 * create builds a fresh copy bound to the same bar for each new continuation, and invoke creates
 * one and runs it from state 0. invokeSuspend is a resumable state machine: before each delay it
 * saves the loop counter, limit and bar into fields, so a resumed call carries on where it
 * stopped.
 */
package app.gallery;

import android.widget.ProgressBar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import strings.StringDecoder;

/**
 * Advances the progress bar by one step every 5 ms until 100 steps are done.
 */
@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$setSmoothProgress$1", f = "GalleryAllFragment.kt", l = {863}, m = "invokeSuspend")
public final class SetSmoothProgressJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ProgressBar bar;
    public int max = 0;
    public int index = 0;
    public ProgressBar progressBar;
    // 0 before the first run and 1 while suspended in the delay; any other value makes
    // invokeSuspend throw.
    public int state;

    public SetSmoothProgressJob(ProgressBar progressBar, Continuation<? super SetSmoothProgressJob> continuation) {
        super(2, (Continuation) continuation);
        bar = progressBar;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetSmoothProgressJob(bar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSmoothProgressJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int max;
        int index;
        ProgressBar progressBar;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                max = 100;
                index = 0;
                progressBar = bar;
                break;
            // Resuming after a delay that suspended does the increment the loop body would have
            // done, then moves past that step; for example, a run suspended at i = 3 adds one to
            // the bar and continues the loop from 4.
            case 1:
                index = this.index;
                max = this.max;
                progressBar = this.progressBar;
                ResultKt.throwOnFailure(obj);
                progressBar.setProgress(progressBar.getProgress() + 1);
                index++;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("LmEgbEN0WyBFcg5zL202J2xiMGYucisgZWlddgFrLydtdyV0CyBXbxBvHnQzbmU=", "nXMLc4tH"));
        }
        for (int i = index; i < max; i++) {
            this.progressBar = progressBar;
            this.max = max;
            this.index = i;
            // Fields and state are written before the delay because a suspension returns at once,
            // and the next call restores them in case 1.
            state = 1;
            if (DelayKt.delay(5L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // This runs only when the delay finished without suspending, so each step adds exactly
            // one to the bar either way.
            progressBar.setProgress(progressBar.getProgress() + 1);
        }
        return Unit.INSTANCE;
    }
}
