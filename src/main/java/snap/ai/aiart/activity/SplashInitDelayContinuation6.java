/*
 * Splash-screen coroutine that waits one second, sets canProceed, and calls gotoNextPage itself
 * only when playbackEnded is already set. It follows the same steps as
 * SplashInitDelayContinuation7 and SplashDelayContinuation8, except that the wait is fixed at 1000
 * ms.
 */
package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import strings.StringDecoder;

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$init$6", f = "SplashActivity.kt", l = 177, m = "invokeSuspend")
public final class SplashInitDelayContinuation6 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 runs the delay, 1 skips to the flag update, and any other value throws an
     * IllegalStateException.
     */
    public int label;
    public final SplashActivity activity;

    public SplashInitDelayContinuation6(SplashActivity splashActivity, Continuation<? super SplashInitDelayContinuation6> continuation) {
        super(2, (Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every invocation starts from a fresh instance with label 0, so each run waits the full
        // delay again.
        return new SplashInitDelayContinuation6(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashInitDelayContinuation6) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Returns the suspension marker to the caller; after 1000 ms the dispatcher
                // re-enters the method with label 1.
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // A failed resume, such as cancellation during the delay, rethrows here and leaves
                // canProceed unchanged.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgdGkodhtrEycSdx10IyA1bzxvTXRebmU=", "SFtvjzxe"));
        }
        SplashActivity activity = this.activity;
        // Both canProceed and playbackEnded have to be true before gotoNextPage runs, so
        // whichever finishes last starts it. This path only starts it if the video has already
        // finished.
        activity.canProceed = true;
        if (activity.playbackEnded) {
            activity.gotoNextPage();
        }
        return Unit.INSTANCE;
    }
}
