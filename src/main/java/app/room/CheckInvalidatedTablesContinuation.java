package app.room;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of the invalidated-tables check.
 */
@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {440, 448}, m = "checkInvalidatedTables")
public final class CheckInvalidatedTablesContinuation extends ContinuationImpl {
    public Object savedState;
    public final TriggerBasedInvalidationTracker outer;
    public int label;
    public Object result;

    public CheckInvalidatedTablesContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, ContinuationImpl completion) {
        super(completion);
        this.outer = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.checkInvalidatedTables(this.outer, null, this);
    }
}
