package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the record as saved through the DAO, without taking the mutex.
 */
suspend fun markSavedCoroutine(id: Long) {
    HistoryManager.repository
        .dao.markSaved(id)
}

/** markSavedCoroutine as the block the history screen's save runs with withContext. */
class MarkSavedCoroutine(
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markSavedCoroutine(id)
}
