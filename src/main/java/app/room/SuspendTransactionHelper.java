package app.room;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendTransactionHelper {
    /**
     * Prepares the given SQL and steps the statement once.
     */
    public static final Object transactionally(SuspendingTransactor suspendingTransactor, String sql, d9.c_2 continuation) {
        Object result = suspendingTransactor.usePrepared(sql, new DatabaseBlock(0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
