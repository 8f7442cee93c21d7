/*
 * Acts as a two-argument suspend lambda. create gives each emitted value its own instance, and
 * invoke runs that instance to the end in one call, since invokeSuspend never suspends.
 */
package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Follows the Pro state on the chat-edit screen: a change is kept in isPremium and the create button redrawn. */
public final class PremiumStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EditeImageActivity activity;

    public PremiumStateCollector(EditeImageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumStateCollector collector = new PremiumStateCollector(this.activity, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumStateCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        // Any value other than Boolean TRUE, null included, counts as not Pro.
        this.activity.isPremium = Boolean.TRUE.equals(this.value);
        // The flag is stored even on a dying screen. Only the UI refresh is skipped there, so the
        // views of a finishing activity are never touched.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.updateCreateState();
        }
        return Unit.INSTANCE;
    }
}
