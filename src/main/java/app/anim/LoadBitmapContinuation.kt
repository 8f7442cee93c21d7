/*
 * Loads a MediaItem into a Bitmap for the editor, from bundled sample assets or from its URI or
 * file path, capped at maxSize and turned by its EXIF angle. Along the way it stores the item's
 * MIME type in description and writes shared values into AvatarEditorState. Whenever a step has
 * cleared continueFlag, it saves the bitmap to a new file whose path goes into subtitle. The
 * result is then shrunk to fit the display rectangle. An OutOfMemoryError makes the function call
 * itself again with a smaller maxSize, and exifRotation supplies the angle.
 */
package app.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.ExifInterface
import android.util.Log
import app.alledor.store.AvatarEditorState
import app.appdata.AppState
import app.appdata.MediaItem
import app.drawing.DrawView
import files.AppFilesDir
import app.media2.FileUtils
import app.media2.Logger
import app.utils.AppUtils
import app.utils.AppUtils2
import app.utils.BitmapFileCache
import app.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.aiart.vm.RemoveViewModel
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

suspend fun loadBitmap(
    context: Context,
    mediaItem: MediaItem,
    maxSize: Int,
    myViewModel: RemoveViewModel
): Bitmap? {
    val TAG = myViewModel.tag
    var newBitmap: Bitmap? = null
    val bitmap: Bitmap?
    var continueFlag = true

    val applicationContext = context.applicationContext
    val width = AppUtils.getDisplayMetrics(applicationContext).widthPixels
    val height = AppUtils.getScreenHeight(context)
    Logger.log("UIUtils", "[displayWidth, displayHeight]=[$width, $height]")
    // Short and long display sides give a portrait rectangle whatever the orientation; e.g.
    // 2400x1080 becomes 1080x2400, and 60 dp is then taken off the height.
    val aspectWidth = min(width, height)
    val aspectHeight = max(width, height)
    Logger.log("UIUtils", "[aspectWidth, aspectHeight]=[$aspectWidth, $aspectHeight]")
    var bitmapRect = Rect(0, 0, aspectWidth, aspectHeight)
    val displayHeight = bitmapRect.height() - AppUtils.dpToPx(context, 60f).toInt()
    Logger.log("UIUtils", "displaySize-[width, height]=[${bitmapRect.width()}, $displayHeight]")
    bitmapRect = Rect(
        0,
        0,
        bitmapRect.width(),
        displayHeight
    )
    try {
        // Editor state is reset before decoding, so these values are already set even when the
        // load returns null.
        AvatarEditorState.avatarProvider = mediaItem
        AvatarEditorState.scale = 1.0f
        // Kind 1 items are always saved to a file later, because continueFlag is cleared here.
        if (mediaItem.kind == 1) {
            mediaItem.description = "image/webp"
            newBitmap =
                BitmapFactory.decodeStream(context.assets?.open("sample/" + mediaItem.name))
            continueFlag = false
        } else {
            val uri = mediaItem.resolveUri()
            // Gives up only when there is no URI and no non-empty file at path.
            if (uri == null && !FileUtils.isNonEmptyFile(mediaItem.path)) {
                return null
            }
            val availableMemory =
                (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime()
                    .freeMemory()) / 1024.0f / 1024.0f
            DrawView.bitmapLoadMode = 1
            Logger.println(2, TAG, "getBitmap-: FreeMemory<300：$availableMemory")
            val opts = BitmapFactory.Options()
            // The first pass reads only dimensions and MIME type, without allocating pixels.
            opts.inJustDecodeBounds = true
            val originWidth: Int
            val originHeight: Int
            if (uri != null) {
                ImageUtils.decodeUri(context, uri, opts)
            } else {
                BitmapFactory.decodeFile(mediaItem.path, opts)
            }
            originWidth = opts.outWidth
            originHeight = opts.outHeight
            // Negative sizes mean the bounds pass failed, which leaves newBitmap null and
            // continueFlag set.
            if (originWidth >= 0 && originHeight >= 0) {
                opts.inJustDecodeBounds = false
                val originBitmap: Bitmap
                // Oversized images are decoded with inSampleSize, then scaled so the longer side
                // equals maxSize; e.g. if sampling yields 2000x1500 and maxSize is 1600,
                // resizeRatio 0.8 gives 1600x1200.
                if (originWidth > maxSize || originHeight > maxSize) {
                    opts.inSampleSize =
                        ImageUtils.calculateInSampleSize(
                            maxSize,
                            maxSize,
                            originWidth,
                            originHeight
                        )
                    originBitmap = if (uri != null) {
                        ImageUtils.decodeUriWithRetry(context, uri, opts) ?: return null
                    } else {
                        BitmapFactory.decodeFile(mediaItem.path, opts)
                    }
                    val resizeRatio = maxSize * 1.0f / Math.max(opts.outWidth, opts.outHeight)
                    newBitmap = Bitmap.createScaledBitmap(
                        originBitmap, (opts.outWidth * resizeRatio).toInt(),
                        (opts.outHeight * resizeRatio).toInt(), true
                    )
                    // createScaledBitmap can hand back the same object when the size is unchanged,
                    // so the source is recycled only if a new bitmap was made.
                    if (newBitmap !== originBitmap) originBitmap.recycle()
                    continueFlag = false
                } else {
                    newBitmap = if (uri != null) {
                        ImageUtils.decodeUriWithRetry(context, uri, opts) ?: return null
                    } else {
                        BitmapFactory.decodeFile(mediaItem.path, opts)
                    }
                    // Images within bounds keep continueFlag true, so no file is written and
                    // subtitle ends up empty unless a later step clears it.
                    checkNotNull(newBitmap)
                }
                // GIF becomes PNG and forces a save, and any type not ending in png, jpg, jpeg or
                // webp, an empty one included, becomes image/jpeg.
                mediaItem.description = opts.outMimeType?.lowercase(Locale.ROOT) ?: ""
                Logger.log(TAG, "getBitmap mimeType:" + mediaItem.description)
                if (mediaItem.description == "image/gif") {
                    mediaItem.description = "image/png"
                    continueFlag = false
                }
                if (!mediaItem.description.endsWith("png") && !mediaItem.description.endsWith("jpg") && !mediaItem.description.endsWith("jpeg") && !mediaItem.description.endsWith("webp")
                ) {
                    mediaItem.description = "image/jpeg"
                }
                AvatarEditorState.enabled =
                    mediaItem.description.endsWith("png")
                var degree =
                    exifRotation(if (uri != null) AppUtils2.getFilePathFromUri(context, uri) else mediaItem.path)
                Logger.log(
                    TAG,
                    "getBitmap width:" + newBitmap!!.width +
                            "  height:" + newBitmap.height + " degree:" + degree + "  config:" + newBitmap.config
                )
                if (degree != 0) newBitmap = ImageUtils.rotateBitmap(newBitmap, degree)
            } else {
                continueFlag = true
            }
        }
        bitmap = newBitmap
        // A usable copy from ImageUtils.copyBitmap replaces the decoded bitmap, which is recycled,
        // and forces a save.
        val copyBitmap = ImageUtils.copyBitmap(newBitmap, 4)
        if (ImageUtils.isBitmapUsable(copyBitmap)) {
            app.media2.ImageUtils.recycle(bitmap)
            newBitmap = copyBitmap
            continueFlag = false
        }
        if (!continueFlag) {
            // The file gets a random UUID name in AppFilesDir, with an extension taken from
            // description after StringDecoder's text is removed; asset items then point their path
            // and pixel sizes at it.
            mediaItem.subtitle = AppFilesDir.getDirPath() + File.separator + UUID.randomUUID()
                .toString() + "." +
                    mediaItem.description.replace(strings.StringDecoder.d("W20VZy4v", "ri5ia6JF"), "")
            if (mediaItem.kind == 1) {
                mediaItem.setPath(mediaItem.subtitle)
                mediaItem.widthPx = newBitmap?.width ?: 0
                mediaItem.heightPx = newBitmap?.height ?: 0
            }
            val result = BitmapFileCache.saveBitmapToFile(
                75,
                newBitmap,
                mediaItem.subtitle
            )
            Logger.println(6, TAG, "saveBitmap result:$result")
        } else {
            mediaItem.subtitle = ""
        }
        // When AppState.appMode is 4000 the bitmap returns at load size, skipping the screen fit
        // and the pageIndex and stepIndex records.
        if (AppState.appMode == 4000) return newBitmap
        if (newBitmap != null && ImageUtils.isBitmapUsable(newBitmap)) {
            AvatarEditorState.pageIndex = newBitmap!!.width
            AvatarEditorState.stepIndex = newBitmap!!.height
            // The scale is the smaller of the width and height ratios, found by cross-multiplying;
            // e.g. a 1080x2180 area and a 2048x1536 bitmap compare 1658880 with 4464640, so width
            // limits and scale is 1080/2048, about 0.53.
            if (newBitmap!!.height > bitmapRect.height() || newBitmap!!.width > bitmapRect.width()) {
                AvatarEditorState.scale =
                    if (bitmapRect.width() * newBitmap!!.height < bitmapRect.height() * newBitmap!!.width) bitmapRect.width() * 1.0f / newBitmap!!.width else bitmapRect.height() * 1.0f / newBitmap!!.height
                newBitmap =
                    ImageUtils.scaleBitmap(
                        newBitmap,
                        AvatarEditorState.scale,
                        AvatarEditorState.scale,
                        true
                    )
            }
        } else newBitmap = null
    } catch (e: OutOfMemoryError) {
        // The load is retried on Dispatchers.IO with maxSize stepped down to 1920, then 1024, then
        // 960; a 4096 request that keeps failing runs four times before returning null, and one at
        // 960 or below gives up at once.
        System.gc()
        e.printStackTrace()
        Logger.log("Retouch", "OutOfMemoryError---")
        //最大压缩为1920
        return if (maxSize > 1920) {
            withContext(Dispatchers.IO) {
                loadBitmap(context, mediaItem, 1920, myViewModel)
            }
        } else if (maxSize > 1024) {
            withContext(Dispatchers.IO) {
                loadBitmap(context, mediaItem, 1024, myViewModel)
            }
        } else if (maxSize > 960) {
            withContext(Dispatchers.IO) {
                loadBitmap(context, mediaItem, 960, myViewModel)
            }
        } else {
            null
        }
    } catch (e: Exception) {
        // Other exceptions yield null, after AvatarEditorState may already have been changed.
        e.printStackTrace()
        return null
    }
    return newBitmap
}

/**
 * Maps the file's EXIF orientation to degrees for ImageUtils.rotateBitmap: 90, 180 and 270 for the
 * rotate tags, -270 for transverse, -90 for transpose, and 0 for any other value, a null or empty
 * path, or a read error.
 */
private fun exifRotation(path: String?): Int {
    // 1. 有效性检查
    if (path.isNullOrEmpty()) return 0

    // 2. 读取 EXIF 方向信息
    val orientation = try {
        ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e("ImageUtils", "get image exit degree occur exception", e)
        return 0
    }

    // 3. 根据 EXIF 方向值返回旋转角度
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270


        ExifInterface.ORIENTATION_TRANSVERSE -> -270
        ExifInterface.ORIENTATION_TRANSPOSE -> -90
        else -> 0
    }
}
