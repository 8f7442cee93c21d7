/*
 * Fetches one history record by id from the DAO, without the mutex.
 */
package app.history

suspend fun getByIdCoroutine(id: Long) =
    HistoryManager.repository
        .dao.getById(id)
