package snap.ai.aiart.activity;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$gotoNextPage$1$1", f = "SplashActivity.kt", l = 341, m = "invokeSuspend")
public final class DelayedNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final long elapsed;
    public final SplashActivity splashActivity;

    public DelayedNavigation(long elapsed, SplashActivity splashActivity, Continuation<? super DelayedNavigation> completion) {
        super(2, (Continuation) completion);
        this.elapsed = elapsed;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedNavigation(elapsed, splashActivity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedNavigation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Keeps the splash visible for at least one second in total
                long remaining = 1000 - elapsed;
                label = 1;
                if (DelayKt.delay(remaining, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        int companion = SplashActivity.COMPANION;
        splashActivity.share2Edit();
        return Unit.INSTANCE;
    }
}
