/*
 * Decodes the picture used for avatar cropping from one of three sources and wraps it in a
 * BitmapLoadResult. Sample items are decoded from the app's assets under sample/, copied to the
 * cache directory and reported as WebP with that cache path. Other items decode a resolved URI at
 * the requested size, or else the item's file path, and carry no MIME type or cache path.
 */
package snap.ai.alledor.vm

import android.app.Application
import android.graphics.BitmapFactory
import app.appdata.MediaItem
import files.AppFilesDir
import app.utils.BitmapFileCache
import app.utils.ImageUtils
import java.io.File
import snap.ai.aiart.vm.AvatarCropViewModel

/**
 * 加载头像裁剪所需的图片
 */
class BitmapLoadJob(
    private val model: AvatarCropViewModel,
    private val source: MediaItem,
    private val width: Int,
    private val height: Int
) {

    fun load(): AvatarCropViewModel.BitmapLoadResult {
        val context = model.getApplication<Application>()
        val uri = source.resolveUri()
        // 1: assets 中的示例图片
        if (source.kind == 1) {
            val bitmap = BitmapFactory.decodeStream(context.assets?.open("sample/${source.name}"))
            //缓存
            var cachePath: String? = null
            // Only a decoded, unrecycled bitmap with a positive size is cached; otherwise
            // cachePath stays null while the result still carries the bitmap as decoded, which may
            // be null.
            if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                val cacheFilePath = AppFilesDir.cacheDir() + File.separator + source.name
                cachePath = cacheFilePath
                BitmapFileCache.saveBitmapToCache(bitmap, cacheFilePath)
            }
            return AvatarCropViewModel.BitmapLoadResult(
                bitmap = bitmap,
                mimeType = "image/webp",
                cachePath = cachePath
            )
        }
        val targetWidth = width
        val targetHeight = height
        // A URI takes precedence over the file path when the item has both.
        if (uri != null) {
            val bitmap = ImageUtils.decodeBitmapFromUri(context, targetWidth, targetHeight, uri)
            return AvatarCropViewModel.BitmapLoadResult(
                bitmap = bitmap,
                mimeType = null,
                cachePath = null
            )
        }
        val path = source.path
        val bitmap = ImageUtils.decodeBitmapFromPath(context, targetWidth, targetHeight, path ?: "")
        return AvatarCropViewModel.BitmapLoadResult(
            bitmap = bitmap,
            mimeType = null,
            cachePath = null
        )
    }
}
