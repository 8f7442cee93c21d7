/*
 * Splash-screen coroutine that pauses 1000 ms, then sets canProceed. It starts gotoNextPage only
 * if playbackEnded is already true; otherwise it leaves that to the playback-end path. The
 * activity is its only captured state.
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

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$init$7", f = "SplashActivity.kt", l = 185, m = "invokeSuspend")
public final class SplashInitDelayContinuation7 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 after the delay resumes; anything else throws.
     */
    public int label;
    public final SplashActivity activity;

    public SplashInitDelayContinuation7(SplashActivity splashActivity, Continuation<? super SplashInitDelayContinuation7> continuation) {
        super(2, (Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashInitDelayContinuation7(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashInitDelayContinuation7) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // When delay returns something other than the suspension marker, execution breaks
                // out and sets the flag in this same call.
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows a failed resume, e.g. cancellation while waiting, so neither the flag
                // update nor navigation happens.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("IGFbbGF0IyBFcg5zL202J2xiMGYucisgZWlddgFrLydjd150KSAvbxBvHnQzbmU=", "epC7ALNl"));
        }
        SplashActivity activity = this.activity;
        // If playbackEnded is still false, the method returns after this line and navigation waits
        // for playback to end.
        activity.canProceed = true;
        if (activity.playbackEnded) {
            activity.gotoNextPage();
        }
        return Unit.INSTANCE;
    }
}
