/*
 * Writes a bitmap over the image file of an existing history record and may change its stored URL.
 * It returns true only when a record was found and written.
 */
package app.history

import android.graphics.Bitmap
import app.media2.Logger
import app.utils.BitmapFileCache
import kotlinx.coroutines.sync.withLock
import java.io.File

suspend fun overwriteRecordImageBitmapCoroutine(
    paths: ArrayList<String>,
    sourcePath: String?,
    sourceBitmap: Bitmap,
    fileName: String
): Boolean {
    // Empty entries are dropped and the rest resolved, so ["", "a"] leaves one key.
    val ruleKeys = paths
        .filter { it.isNotEmpty() }
        .map { HistoryManager.resolveUrl(it) }
        .toMutableList()
    if (ruleKeys.isEmpty()) return false
    if (sourcePath != null) {
        // When hasUserComment is true for the source file, the method returns false and nothing is
        // written.
        if (HistoryManager.hasUserComment(File(sourcePath))) return false
    }
    HistoryManager.mutex.withLock {
        val entity = HistoryManager.repository.dao
            .findByImageUrls(ruleKeys) ?: return false
        val path = entity.imagePath
        val ok = BitmapFileCache.saveBitmapToFile(
            100,
            sourceBitmap,
            path
        )

        if (!ok) {
            Logger.error(
                "HistoryManager",
                "overwriteRecordImage(bitmap) save failed: $path"
            )
            return false
        }
        // The URL is rewritten only when the resolved name is non-empty and differs from the
        // current one.
        val newUrl = HistoryManager.resolveUrl(fileName)
        if (newUrl.isNotEmpty() && newUrl != entity.imageUrl) {
            HistoryManager.repository.dao.updateImageUrl(
                entity.recordId,
                newUrl
            )
        }
        return true
    }
}
