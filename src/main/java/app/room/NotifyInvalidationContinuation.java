package app.room;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of the invalidation notification.
 */
@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {412}, m = "notifyInvalidation")
public final class NotifyInvalidationContinuation extends d9.c_2 {
    public TriggerBasedInvalidationTracker tracker;
    public Object result;
    public G1.a_2 observer;
    public final TriggerBasedInvalidationTracker outer;
    public int label;

    public NotifyInvalidationContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, d9.c_2 completion) {
        super(completion);
        this.outer = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.notifyInvalidation(this.outer, this);
    }
}
