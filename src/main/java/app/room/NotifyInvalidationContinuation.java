package app.room;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.room.InvalidationTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of the invalidation notification.
 */
@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {412}, m = "notifyInvalidation")
public final class NotifyInvalidationContinuation extends ContinuationImpl {
    public TriggerBasedInvalidationTracker tracker;
    public Object result;
    public InvalidationTracker.Observer observer;
    public final TriggerBasedInvalidationTracker outer;
    public int label;

    public NotifyInvalidationContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, ContinuationImpl completion) {
        super(completion);
        this.outer = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.notifyInvalidation(this.outer, this);
    }
}
