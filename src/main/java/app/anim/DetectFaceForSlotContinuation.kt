/*
 * Decodes the image scaled to 500 by 500 on the IO dispatcher, runs face detection through the
 * view model, and reports the outcome to the callback, with the progress view shown only while the
 * work runs.
 */
package app.anim

import android.view.View
import app.appdata.MediaItem
import app.media.PickerRepository
import app.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.vm.GalleryViewModel

suspend fun detectFaceForSlot(
    progressCircle: View?,
    code: String,
    image: MediaItem,
    callback: (Boolean) -> Unit,
    host: GalleryNewActivity,
    vm: GalleryViewModel
) {
    progressCircle?.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
    val result = withContext(Dispatchers.IO) {
        val uri = image.resolveUri()
        val bitmap = if (uri != null) ImageUtils.decodeScaledUri(host, 500, 500, uri)
            else ImageUtils.decodeScaledPath(host, 500, 500, image.path)
        // A missing, recycled or zero-sized bitmap skips detection and yields null.
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) null
        else vm.detectFaces(bitmap)
    }
    progressCircle?.apply { if (visibility != View.GONE) visibility = View.GONE }
    // A null result counts as -1, so only a detection status of 0 is a success.
    val errorCode = result?.status ?: -1
    if (errorCode == 0) {
        if (PickerRepository.getInstance().dataChanged && !PickerRepository.getInstance().seenKeys.contains(code)) PickerRepository.getInstance().addPortrait(image)
        callback(true)
    } else {
        // A failed code goes into loadedIds before the callback gets false.
        PickerRepository.getInstance().loadedIds.add(code)
        callback(false)
    }
}
