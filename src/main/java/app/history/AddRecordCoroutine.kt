/*
 * Writes a bitmap into the history directory as a new randomly named file and inserts a history
 * record for it. It returns insertRecord's result, or -1 when storage is low or the write fails.
 * HistoryManager.mutex is held across both the write and the insert.
 */
package app.history

import android.graphics.Bitmap
import android.util.Log
import app.media2.FileUtils
import app.media2.Logger
import app.utils.BitmapFileCache
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.UUID

suspend fun addRecordCoroutine(
    sourceBitmap: Bitmap,
    sizeMode: Int,
    promptText: String,
    negativePromptText: String,
    styleName: String,
    modelName: String,
    keepOriginalFlag: Boolean
): Long {
    if (!HistoryManager.hasEnoughStorage()) {
        Logger.log(
            Log.WARN,
            "HistoryManager",
            "addRecord skipped: storage below threshold"
        )
        return -1L
    }
    HistoryManager.mutex.withLock {
        val dir =
            HistoryManager.jsonLazy.value

        val file =
            File(dir, "${UUID.randomUUID()}.jpg")

        val fileOk = BitmapFileCache.saveBitmapToFile(
            100,
            sourceBitmap,
            file.absolutePath
        )

        if (!fileOk) {
            Logger.error(
                "HistoryManager",
                "save bitmap failed: ${file.absolutePath}"
            )
            // The file that failed to save is deleted before returning -1.
            FileUtils.deleteFile(file.absolutePath)
            return -1L
        }
        val url = file.absolutePath

        // Width and height come from the in-memory bitmap, so the written file is never decoded.
        return HistoryManager.insertRecord(
            sizeMode,
            promptText,
            imagePath = url,
            sourceBitmap.width,
            sourceBitmap.height,
            negativePromptText,
            styleName,
            modelName,
            keepOriginalFlag
        )
    }
}
