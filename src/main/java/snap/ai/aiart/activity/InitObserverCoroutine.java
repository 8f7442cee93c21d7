/*
 * Starts the score detail observation for the credit details screen. It calls repeatOnLifecycle
 * with STARTED, so a StateObserverCoroutine runs whenever the activity is at least started and is
 * cancelled when it drops below that. This coroutine stays suspended inside repeatOnLifecycle
 * until the lifecycle is destroyed, then resumes at label 1 and returns Unit.
 */
package snap.ai.aiart.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.CreditDetailsActivity$initObserver$1", f = "CreditDetailsActivity.kt", l = 119, m = "invokeSuspend")
public final class InitObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before repeatOnLifecycle, 1 once it returns; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final CreditDetailsActivity activity;

    public InitObserverCoroutine(CreditDetailsActivity creditDetailsActivity, Continuation<? super InitObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitObserverCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Lifecycle.State state = Lifecycle.State.STARTED;
            // The null continuation makes this a template; repeatOnLifecycle invokes it afresh on
            // each restart, and invoke builds a new instance through create each time.
            StateObserverCoroutine stateObserverCoroutine = new StateObserverCoroutine(this.activity, null);
            // Label is set before the call so that the resume after the lifecycle is destroyed
            // enters the i == 1 branch.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(this.activity, state, stateObserverCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gSGkrdhlrCCdDdzp0HiApbwVvJ3QMbmU=", "AC3BoEvm"));
        }
        return Unit.INSTANCE;
    }
}
