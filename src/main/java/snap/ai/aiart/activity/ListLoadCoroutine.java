/*
 * Collects the view model's credits StateFlow into a RecordListCollector bound to the activity, so
 * each emitted list updates the record list on screen. ListObserverCoroutine runs this under
 * repeatOnLifecycle, which starts collection on each STARTED and cancels it when the activity
 * stops. Collecting a StateFlow never ends by itself, so the coroutine either stays suspended or
 * is cancelled and never returns Unit.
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

@DebugMetadata(c = "snap.ai.aiart.activity.CreditDetailsActivity$initObserver$2$1", f = "CreditDetailsActivity.kt", l = 130, m = "invokeSuspend")
public final class ListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before collecting, 1 only if collection ever resumes; any other value
     * throws.
     */
    public int label;
    public final CreditDetailsActivity activity;

    public ListLoadCoroutine(CreditDetailsActivity creditDetailsActivity, Continuation<? super ListLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke starts the body and always reports COROUTINE_SUSPENDED instead of the body's
        // return value, since the body never finishes with a result.
        ListLoadCoroutine listLoadCoroutine = (ListLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        listLoadCoroutine.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // getVm is cast to CreditDetailsViewModel to reach its credits flow; a different view
            // model type fails here with ClassCastException.
            StateFlow credits = ((CreditDetailsViewModel) this.activity.getVm()).credits;
            RecordListCollector recordListCollector = new RecordListCollector<>(this.activity);
            this.label = 1;
            // The result of collect is not inspected; the method reports suspension
            // unconditionally and waits for values or cancellation.
            credits.collect(recordListCollector, this);
            return coroutineSuspended;
        } else if (i == 1) {
            // A failure result, such as cancellation when the activity stops, is rethrown here
            // before the unreachable-completion exception.
            ResultKt.throwOnFailure(obj);
            // collecting this flow never completes normally
            throw new KotlinNothingValueException();
        } else {
            // Reached only with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgXmlbdi5rJCcSdx10IyA1bzxvTXRebmU=", "y5AAlZKC"));
        }
    }
}
