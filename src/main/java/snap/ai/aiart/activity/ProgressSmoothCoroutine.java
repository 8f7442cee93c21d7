package snap.ai.aiart.activity;

import android.widget.ProgressBar;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 进度条平滑动画协程
@DebugMetadata(c = "snap.ai.aiart.activity.GalleryActivity$setSmoothProgress$1", f = "GalleryActivity.kt", l = 1267, m = "invokeSuspend")
public final class ProgressSmoothCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProgressSmoothCoroutine(targetBar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ProgressSmoothCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            ResultKt.throwOnFailure(result);
            bar.setProgress(bar.getProgress() + 1);
            index = lastStep + 1;
        } else {
            ResultKt.throwOnFailure(result);
            bar = targetBar;
            index = 0;
            total = 100;
        }
        for (; index < total; index++) {
            this.progressBar = bar;
            this.max = total;
            this.step = index;
            this.label = 1;
            if (DelayKt.delay(5L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // 进度条逐步推进
            bar.setProgress(bar.getProgress() + 1);
        }
        return Unit.INSTANCE;
    }
}
