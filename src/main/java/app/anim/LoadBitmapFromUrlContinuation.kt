package app.anim

import cloudstore.DebugLog
import app.utils.AppUtils2
import app.utils.ImageUtils
import snap.ai.aiart.vm.SaveAsViewModel

/**
 * Returns the saved JPEG path, or an empty string for a blank URL, a failed load, a failed save or
 * an exception.
 */
suspend fun loadBitmapFromUrl(imageUrl: String, viewModel: SaveAsViewModel): String {
    if (u9.m_2.I(imageUrl)) return ""
    try {
        val bitmap = viewModel.loadFromPath(imageUrl)
        if (null != bitmap) {
            // The file name combines a timestamp with a random number of at least 1, so saves in
            // the same millisecond do not collide.
            val randomIndex = r9.d_2.t(p9.c_2.m, r9.c_2(1, Int.MAX_VALUE, 1))
            val fileName = "template_" + System.currentTimeMillis() + "_" +
                randomIndex + ".jpg"
            val destPath = AppUtils2.getFolderImagePath(
                viewModel.appContext,
                fileName
            )
            // The bitmap is recycled whether or not the save succeeds, so it is never handed back
            // to the caller.
            if (ImageUtils.saveJpeg(bitmap, destPath)) {
                bitmap.recycle()
                return destPath
            } else {
                bitmap.recycle()
                return ""
            }
        }
    } catch (e: Exception) {
        DebugLog.log("loadBitmapFromUrl-", e.message, viewModel.tag)
        AppUtils2.logException(Throwable("loadBitmapFromUrl-", e))
        return ""
    }
    return ""
}
