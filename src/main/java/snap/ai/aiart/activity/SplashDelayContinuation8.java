/*
 * Splash-screen coroutine that waits a caller-given number of milliseconds, then marks the
 * activity as allowed to proceed. If video playback has already ended, it moves on right away.
 * Like the one-second delay coroutines, it is one half of a two-flag handshake with playbackEnded.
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

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$init$8$1", f = "SplashActivity.kt", l = 196, m = "invokeSuspend")
public final class SplashDelayContinuation8 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 after it; other values throw.
     */
    public int label;
    /**
     * Passed straight to delay. Zero or a negative value completes without suspending, so the flag
     * is updated in the same call.
     */
    public final long delayMillis;
    public final SplashActivity activity;

    public SplashDelayContinuation8(long delayMillis, SplashActivity splashActivity, Continuation<? super SplashDelayContinuation8> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = delayMillis;
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance keeps the same delay and activity; the passed value is ignored.
        return new SplashDelayContinuation8(this.delayMillis, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashDelayContinuation8) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If delay completes at once, the switch falls through to the flag update.
                // Otherwise the coroutine resumes later with label 1.
                if (DelayKt.delay(this.delayMillis, this) != coroutine_suspended) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("DmE0bGV0HiBFcg5zL202J2xiMGYucisgZWlddgFrLydNdzF0LSASbxBvHnQzbmU=", "nzmXEqzQ"));
        }
        SplashActivity activity = this.activity;
        activity.canProceed = true;
        // gotoNextPage waits for both flags; if the video ends later, that path has to start it.
        if (activity.playbackEnded) {
            activity.gotoNextPage();
        }
        return Unit.INSTANCE;
    }
}
