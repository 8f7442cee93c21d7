/*
 * Copies a source file over the image of the history record that matches any of the given URLs. It
 * then updates that record's URL from recordName when the URL changes. Key building and the
 * source-existence check happen before locking; the lookup, the copy and the URL update happen
 * under HistoryManager.mutex. OverwriteRecordImageCoroutine adapts an untyped list by turning
 * nulls into empty strings, which the filter then drops.
 */
package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.media2.FileUtils
import app.media2.Logger
import kotlinx.coroutines.sync.withLock
import java.io.File

suspend fun overwriteRecordImageCoroutine(
    paths: ArrayList<String>,
    sourcePath: String,
    recordName: String
): Boolean {
    val ruleKeys = paths
        .filter { it.isNotEmpty() }
        .map { HistoryManager.resolveUrl(it) }
        .toMutableList()
    if (ruleKeys.isEmpty()) return false
    if (sourcePath.isEmpty() || !File(sourcePath).exists()) {
        Logger.error(
            "HistoryManager",
            "overwriteRecordImage skipped: src not exists: $sourcePath"
        )
        return false
    }
    HistoryManager.mutex.withLock {
        val entity = HistoryManager.repository.dao
            .findByImageUrls(ruleKeys) ?: return false
        // The copy writes onto the record's existing imagePath, so the file name stays the same
        // while its contents change.
        val ok = FileUtils.copyFile(
            sourcePath,
            entity.imagePath
        )
        if (!ok) {
            Logger.error(
                "HistoryManager",
                "overwriteRecordImage copy failed: $sourcePath -> ${entity.imagePath}"
            )
            return false
        }
        val newUrl = HistoryManager.resolveUrl(recordName)
        if (newUrl.isNotEmpty() && newUrl != entity.imageUrl) {
            HistoryManager.repository.dao.updateImageUrl(
                entity.recordId,
                newUrl
            )
        }
        return true
    }
}

/** overwriteRecordImageCoroutine as the block the create screen runs with withContext. */
class OverwriteRecordImageCoroutine(
    private val paths: ArrayList<Any?>,
    private val sourcePath: String,
    private val recordName: String,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Each element goes through toString and null becomes "", so [null, 5] becomes ["", "5"] and
     * leaves one key.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        overwriteRecordImageCoroutine(ArrayList(paths.map { it?.toString() ?: "" }), sourcePath, recordName)
}
