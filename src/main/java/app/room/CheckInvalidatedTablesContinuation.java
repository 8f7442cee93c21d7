package app.room;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of the invalidated-tables check.
 */
@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {440, 448}, m = "checkInvalidatedTables")
public final class CheckInvalidatedTablesContinuation extends d9.c_2 {
    public Object savedState;
    public final TriggerBasedInvalidationTracker outer;
    public int label;
    public Object result;

    public CheckInvalidatedTablesContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, d9.c_2 completion) {
        super(completion);
        this.outer = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.checkInvalidatedTables(this.outer, null, this);
    }
}
