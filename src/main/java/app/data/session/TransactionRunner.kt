package app.data.session

import app.room.GuideDismissAction
import connection.DatabaseProvider
import F1.Q_2
import N1.a_2

/**
 * A [GuideDismissAction] that runs sessions and transactions on the database of a single
 * [AppCleaner] connection.
 */
class TransactionRunner(
    val database: AppCleaner,
) : GuideDismissAction, DatabaseProvider {
    override val db: a_2 = database

    override suspend fun <T> runInSession(
        tag: String?,
        block: SqlSession.() -> T?,
    ): T? = database.openSession(tag).use(block)

    override suspend fun isSessionActive(): Boolean = database.transaction.inTransaction()

    override suspend fun <R> runWithDispatcher(
        txMode: GuideDismissAction.TransactionMode,
        block: suspend Q_2<R>.() -> R?,
    ): R? =
        runTransaction(txMode, block)

    inner class ScopedDelegate<T> : Q_2<T>, DatabaseProvider {
        override val db: a_2 = this@TransactionRunner.database
        override suspend fun <V> runInSession(
            tag: String?,
            block: SqlSession.() -> V?,
        ): V? = this@TransactionRunner.runInSession(tag, block)
    }

    suspend fun <R> runTransaction(
        txMode: GuideDismissAction.TransactionMode,
        block: suspend Q_2<R>.() -> R?,
    ): R? {
        val tx = database.transaction
        tx.inTransaction()
        when (txMode) {
            GuideDismissAction.TransactionMode.DEFERRED -> tx.beginDeferred()
            GuideDismissAction.TransactionMode.IMMEDIATE -> tx.beginImmediate()
            GuideDismissAction.TransactionMode.EXCLUSIVE -> tx.beginExclusive()
        }
        val scope = ScopedDelegate<R>()
        try {
            val result = block(scope)
            tx.setSuccessful()
            return result
        } finally {
            tx.end()
            if (!tx.inTransaction()) {
            }
        }
    }
}
