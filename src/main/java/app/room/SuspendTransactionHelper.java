package app.room;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTransactionHelper {
    /**
     * Prepares the given SQL and steps the statement once.
     */
    public static final Object transactionally(SuspendingTransactor suspendingTransactor, String sql, ContinuationImpl continuation) {
        Object result = suspendingTransactor.usePrepared(sql, new DatabaseBlock(0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
