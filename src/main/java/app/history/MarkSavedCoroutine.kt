package app.history

/**
 * Marks the record as saved through the DAO, without taking the mutex.
 */
suspend fun markSavedCoroutine(id: Long) {
    HistoryManager.repository
        .dao.markSaved(id)
}
