/*
 * Waits one second and then restarts a Glide image request that is no longer running, giving a
 * failed load a retry after a short pause. The caller passes the target whose request failed.
 * After the delay it reads that target's current request and calls begin only when a request
 * exists and is idle.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$requestListener$1$onLoadFailed$1", f = "CreateActivity.kt", l = {387}, m = "invokeSuspend")
public final class DelayedStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Glide target to check after the delay. create copies it into each new instance, so every
    // launch retries the same target.
    public final Target<Drawable> target;

    // Resume point of this state machine: 0 before the delay and 1 after it. Any other value
    // throws.
    public int label;

    public DelayedStartContinuation(Target<Drawable> target, Continuation<? super DelayedStartContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedStartContinuation(target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DelayedStartContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If delay suspends, returning the marker hands control back. The coroutine later
                // re-enters with label 1 and falls through to the restart.
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gZmkNdiRrIydDdzp0HiApbwVvJ3QMbmU=", "OfXDAcKF"));
        }
        // Restart the request if it has stopped.
        Request request = this.target.getRequest();
        // The request is read after the delay, so it is whatever the target holds by then. A null
        // request or one that is already running is left alone.
        if (request != null && !request.isRunning()) {
            request.begin();
        }
        return Unit.INSTANCE;
    }
}
