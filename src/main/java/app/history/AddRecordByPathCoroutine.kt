/*
 * Copies an existing image file into the history directory under a random name, then inserts a
 * history record that points at the copy. It returns the copy's path, or null. The storage check
 * and the source-existence check run before the mutex is taken. The copy, the bounds read and the
 * insert all run while holding HistoryManager.mutex, so they do not interleave with the other
 * history writers that lock it. AddRecordByPathCoroutine exposes the same call as a suspend
 * function type and ignores its scope.
 */
package app.history

import kotlinx.coroutines.CoroutineScope

import android.graphics.BitmapFactory
import android.util.Log
import app.media2.FileUtils
import app.media2.Logger
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.UUID

suspend fun addRecordByPathCoroutine(
    sourcePath: String,
    sizeMode: Int,
    promptText: String,
    negativePromptText: String,
    styleName: String,
    modelName: String,
    keepOriginalFlag: Boolean
): String? {
    // This check runs before locking, so a low-storage call returns null without waiting on the
    // mutex.
    if (!HistoryManager.hasEnoughStorage()) {
        Logger.log(
            Log.WARN,
            "HistoryManager",
            "addRecordByPath skipped: storage below threshold"
        )
        return null
    }
    // An empty path is rejected before any File is built; a missing source also yields null, the
    // same result as low storage.
    if (sourcePath.isEmpty() || !File(sourcePath).exists()) {
        Logger.error(
            "HistoryManager",
            "addRecordByPath skipped: src not exists: $sourcePath"
        )
        return null
    }
    HistoryManager.mutex.withLock {
        val dir =
            HistoryManager.jsonLazy.value
        val file =
            File(dir, "${UUID.randomUUID()}.jpg")
        val ok =
            FileUtils.copyFile(sourcePath, file.absolutePath)
        if (!ok) {
            Logger.error(
                "HistoryManager",
                "copy failed: $sourcePath -> ${file.absolutePath}"
            )
            return null
        }
        // Only read the image bounds to get its dimensions
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without returning
        // pixels, and those become the record's size.
        BitmapFactory.decodeFile(file.absolutePath, o)
        val url =
            file.absolutePath
        HistoryManager.insertRecord(
            sizeMode,
            promptText,
            imagePath = url,
            o.outWidth,
            o.outHeight,
            negativePromptText,
            styleName,
            modelName,
            keepOriginalFlag
        )
        // Returns the copy's path, not the source path; the result of insertRecord is not used.
        return file.absolutePath
    }

}

/** addRecordByPathCoroutine as the block the create screen runs with withContext. */
class AddRecordByPathCoroutine(
    private val sourcePath: String,
    private val sizeMode: Int,
    private val promptText: String,
    private val negativePromptText: String,
    private val styleName: String,
    private val modelName: String,
    private val keepOriginalFlag: Boolean,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        addRecordByPathCoroutine(sourcePath, sizeMode, promptText, negativePromptText, styleName, modelName, keepOriginalFlag)
}
