/*
 * Collects the view model's details StateFlow into an EntryStateCollector bound to the activity,
 * so each non-null ScoreDetail is bound to the screen. InitObserverCoroutine runs it under
 * repeatOnLifecycle, which starts collection on each STARTED and cancels it when the activity
 * stops. Collecting a StateFlow does not end by itself, so this coroutine stays suspended until
 * cancelled and never returns Unit.
 */
package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.vm.CreditDetailsViewModel;
import kotlinx.coroutines.flow.StateFlow;

@DebugMetadata(c = "snap.ai.aiart.activity.CreditDetailsActivity$initObserver$1$1", f = "CreditDetailsActivity.kt", l = 120, m = "invokeSuspend")
public final class StateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before collecting, 1 only if collection resumes; any other value throws.
     */
    public int label;
    public final CreditDetailsActivity activity;

    public StateObserverCoroutine(CreditDetailsActivity creditDetailsActivity, Continuation<? super StateObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateObserverCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body and always reports COROUTINE_SUSPENDED, since the body never
        // completes with a value of its own.
        StateObserverCoroutine stateObserverCoroutine = (StateObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        stateObserverCoroutine.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // getVm is cast to CreditDetailsViewModel to reach details; another view model type
            // fails with ClassCastException.
            StateFlow details = ((CreditDetailsViewModel) this.activity.getVm()).details;
            EntryStateCollector entryStateCollector = new EntryStateCollector<>(this.activity);
            this.label = 1;
            // The result of collect is not checked; the method reports suspension and relies on
            // cancellation to stop.
            details.collect(entryStateCollector, this);
            return coroutineSuspended;
        } else if (i == 1) {
            // A failure result, such as cancellation when the activity stops, is rethrown here.
            ResultKt.throwOnFailure(obj);
            // collecting this flow never completes normally
            throw new KotlinNothingValueException();
        } else {
            // Reached only with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode("W2EkbBh0WCBFcg5zL202J2xiMGYucisgZWlddgFrLycYdyF0UCBUbxBvHnQzbmU=", "mZ8H87Fj"));
        }
    }
}
