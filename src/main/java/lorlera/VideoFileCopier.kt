/*
 * Runs as a suspending function of a CoroutineScope. It inserts a MediaStore video row for
 * fileName, streams the file at outputPath into that row, and returns 0 on success or 1 on any
 * failure, logging exceptions under the fragment's log tag.
 */
package lorlera

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.appdata.AppPaths
import app.media2.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Copies a video file into the gallery (Movies/<album>/fileName). 0 when saved, 1 otherwise.
 */
class VideoFileCopier(
    completion: Continuation<*>?,
    private val outputPath: String,
    private val fileName: String,
    private val fragment: LorleRaFragment
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val source = File(outputPath)
        if (!source.isFile) return 1
        val resolver = fragment.appContext.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH is only put from API 29; on older devices the row goes in without it.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + AppPaths.defaultAlbum)
            }
        }
        return try {
            // A null row uri or a null output stream ends with 1, and use closes both streams.
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return 1
            resolver.openOutputStream(uri).use { out ->
                if (out == null) return 1
                source.inputStream().use { it.copyTo(out) }
            }
            0
        } catch (e: Exception) {
            Logger.log(fragment.logTag, "save video failed: " + e.message)
            1
        }
    }
}
