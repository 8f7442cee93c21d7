/*
 * HistoryRepository only forwards to a single HistoryDao. That DAO wraps the Java data source and
 * casts each untyped result to its Kotlin type.
 */
package app.repository

import app.db.ImageDataSource
import app.model.HistoryRecord
import kotlinx.coroutines.flow.Flow

/**
 * The history_record table (Room's [ImageDataSource]) for the history code: the DAO's calls in
 * suspend form, and the ones the history manager runs on the table itself.
 */
class HistoryRepository(source: ImageDataSource) {
    @JvmField
    val historyDao = HistoryDao(source)

    val dao: HistoryDao
        get() = historyDao

    suspend fun count(): Int = historyDao.count()

    suspend fun getOldest(): HistoryRecord? = historyDao.getOldest()

    suspend fun deleteById(id: Long) = historyDao.deleteById(id)

    suspend fun insert(record: HistoryRecord): Long = historyDao.insert(record)

    suspend fun getById(id: Long): HistoryRecord? = historyDao.getById(id)
}

/** The Room DAO's calls (Java methods that take the continuation: suspend functions here), typed. */
class HistoryDao(private val source: ImageDataSource) {
    /** Every record, newest first, again on each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun getHistoryFlow(): Flow<List<HistoryRecord>> = source.observeAll() as Flow<List<HistoryRecord>>

    /**
     * The cast needs a non-null Int; any other value throws.
     */
    suspend fun count(): Int = source.count() as Int

    /**
     * A missing row comes back as null; a value of another type throws.
     */
    suspend fun getOldest(): HistoryRecord? = source.getOldest() as HistoryRecord?

    suspend fun getById(id: Long): HistoryRecord? = source.getById(id) as HistoryRecord?

    suspend fun insert(record: HistoryRecord): Long = source.insert(record) as Long

    /**
     * Whatever the source returns is dropped.
     */
    suspend fun deleteById(id: Long) {
        source.deleteById(id)
    }

    suspend fun markSaved(id: Long) {
        source.markSaved(id)
    }

    suspend fun updateImageUrl(id: Long, imageUrl: String) {
        source.updateImageUrl(id, imageUrl)
    }

    /**
     * Returns one record or null; the list is passed to the source as given.
     */
    suspend fun findByImageUrls(imageUrls: List<String>): HistoryRecord? = source.findByImageUrls(imageUrls) as HistoryRecord?
}
