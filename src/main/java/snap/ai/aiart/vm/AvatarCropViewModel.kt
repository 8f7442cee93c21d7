/*
 * Keeps an ordered list of a create's photos with no duplicates, and wraps FaceCropper for face
 * detection on bitmaps. Both companion helpers build an ML Kit InputImage with rotation 0, so the
 * bitmap must already be upright. processBitmap returns the whole CropResult, while detect keeps
 * only its status.
 */
package snap.ai.aiart.vm

import android.app.Application
import android.graphics.Bitmap
import app.appdata.MediaItem
import app.detect.DetectResult
import com.google.mlkit.vision.common.InputImage
import facecrop.CropResult
import facecrop.FaceCropper

/**
 * The view model of the photo crop pages: the photos handed over for the create, and the face
 * check a style that needs a face runs on the cropped photo (status 0 of the result: a face). The
 * chat-edit crop page keeps the picked photo among the recent ones (EditViewModel.saveRecentItem).
 */
class AvatarCropViewModel(application: Application) : EditViewModel(application) {

    /** The photos of this create, in the order they were added. */
    @JvmField
    val mediaItems = ArrayList<MediaItem>()

    /**
     * contains compares with equals, so adding an equal item twice leaves one entry, and each add
     * scans every photo already held.
     */
    fun addMedia(item: MediaItem) {
        if (!mediaItems.contains(item)) {
            mediaItems.add(item)
        }
    }

    /** A photo read for cropping: the bitmap, its type when known, and the cache file it was saved to. */
    class BitmapLoadResult(
        @JvmField val bitmap: Bitmap?,
        @JvmField val mimeType: String?,
        @JvmField val cachePath: String?,
    ) {
        /** Where the photo was kept for this page, when it was copied (the photo's own path then changes to it). */
        @JvmField var primaryPath: String? = cachePath
        /**
         * It starts null; only primaryPath gets an initial value, copied from cachePath.
         */
        @JvmField var secondaryPath: String? = null
    }

    companion object {
        /** The face crop of a photo (accurate detector): where the face is and whether one was found. */
        @JvmStatic
        fun processBitmap(bitmap: Bitmap): CropResult =
            FaceCropper.cropFace(InputImage.fromBitmap(bitmap, 0), false, false, true)

        /** The quick face check of a cropped photo: code 0 when it shows a face. */
        @JvmStatic
        fun detect(bitmap: Bitmap): DetectResult =
            DetectResult(FaceCropper.cropFace(InputImage.fromBitmap(bitmap, 0), false, false, false).status)
    }
}
