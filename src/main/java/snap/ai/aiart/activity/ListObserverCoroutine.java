/*
 * Outer half of the record-list observation. It runs ListLoadCoroutine under repeatOnLifecycle
 * with STARTED on the activity, so the credits flow is collected only while the activity is
 * started and collection restarts each time it starts again. This coroutine resumes at label 1 and
 * returns Unit only when repeatOnLifecycle returns, which happens once the lifecycle is destroyed.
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

@DebugMetadata(c = "snap.ai.aiart.activity.CreditDetailsActivity$initObserver$2", f = "CreditDetailsActivity.kt", l = 129, m = "invokeSuspend")
public final class ListObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before repeatOnLifecycle, 1 after it returns; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final CreditDetailsActivity activity;

    public ListObserverCoroutine(CreditDetailsActivity creditDetailsActivity, Continuation<? super ListObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListObserverCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CreditDetailsActivity activity = this.activity;
            Lifecycle.State state = Lifecycle.State.STARTED;
            // Passing null creates a template block; each restart by repeatOnLifecycle goes
            // through invoke and create, so every STARTED period gets a fresh ListLoadCoroutine at
            // label 0.
            ListLoadCoroutine listLoadCoroutine = new ListLoadCoroutine(activity, null);
            // Label is set before the call so that the resume after destruction lands in the i ==
            // 1 branch.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, listLoadCoroutine, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gbmkNdh9rVydDdzp0HiApbwVvJ3QMbmU=", "p8ALIcp2"));
        }
        return Unit.INSTANCE;
    }
}
