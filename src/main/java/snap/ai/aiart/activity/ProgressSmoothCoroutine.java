package snap.ai.aiart.activity;

import android.widget.ProgressBar;

import strings.StringDecoder;
import core.ResultUtils;
import core.Unit;
import coroutine.Continuation;
import dispatch.CoroutineScope;
import dispatch.Delay;
import function.Function2;
import intrinsics.CoroutineSingletons;
import suspend.DebugMetadata;
import suspend.SuspendLambda;

// 进度条平滑动画协程
@DebugMetadata(c = "snap.ai.aiart.activity.GalleryActivity$setSmoothProgress$1", f = "GalleryActivity.kt", l = 1267, m = "invokeSuspend")
public final class ProgressSmoothCoroutine extends SuspendLambda implements Function2 {
    public int max;
    public int step;
    public ProgressBar progressBar;
    public int label;
    public final ProgressBar targetBar;

    public ProgressSmoothCoroutine(
            ProgressBar targetBar,
            Continuation<? super ProgressSmoothCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.targetBar = targetBar;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ProgressSmoothCoroutine(targetBar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ProgressSmoothCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int total;
        ProgressBar bar;
        int index;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            int lastStep = this.step;
            total = this.max;
            bar = this.progressBar;
            ResultUtils.throwOnFailure(result);
            bar.setProgress(bar.getProgress() + 1);
            index = lastStep + 1;
        } else {
            ResultUtils.throwOnFailure(result);
            bar = targetBar;
            index = 0;
            total = 100;
        }
        for (; index < total; index++) {
            this.progressBar = bar;
            this.max = total;
            this.step = index;
            this.label = 1;
            if (Delay.delay(5L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // 进度条逐步推进
            bar.setProgress(bar.getProgress() + 1);
        }
        return Unit.INSTANCE;
    }
}
