/*
 * Loads an image through SaveAsViewModel.loadFromPath, saves it as a uniquely named JPEG in the
 * app image folder and returns that path, or an empty string on a blank URL, a null bitmap or any
 * failure; LoadBitmapFromUrlContinuation exposes the same call as a suspend lambda.
 */
package app.anim

import cloudstore.DebugLog
import app.utils.AppUtils2
import app.utils.ImageUtils
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import snap.ai.aiart.vm.SaveAsViewModel

suspend fun loadBitmapFromUrl(imageUrl: String, viewModel: SaveAsViewModel): String {
    if (imageUrl.isBlank()) return ""
    try {
        val bitmap = viewModel.loadFromPath(imageUrl) as Bitmap?
        if (null != bitmap) {
            // Time plus a random index keeps names from colliding when two saves fall in the same
            // millisecond.
            val randomIndex = (1..Int.MAX_VALUE).random()
            val fileName = "template_" + System.currentTimeMillis() + "_" +
                randomIndex + ".jpg"
            val destPath = AppUtils2.getFolderImagePath(
                viewModel.appContext,
                fileName
            )
            // The bitmap is recycled whether or not saving succeeds, so callers receive only the
            // path.
            if (ImageUtils.saveJpeg(bitmap, destPath)) {
                bitmap.recycle()
                return destPath
            } else {
                bitmap.recycle()
                return ""
            }
        }
    } catch (e: Exception) {
        DebugLog.log("loadBitmapFromUrl-", e.message, viewModel.logTag)
        AppUtils2.logException(Throwable("loadBitmapFromUrl-", e))
        return ""
    }
    return ""
}

/** loadBitmapFromUrl as a coroutine body Java code can run (SaveAsTitleCoroutine's withContext). */
class LoadBitmapFromUrlContinuation(
    private val imageUrl: String,
    private val viewModel: SaveAsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = loadBitmapFromUrl(imageUrl, viewModel)
}
