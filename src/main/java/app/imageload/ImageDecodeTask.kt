/*
 * Runs one decode: the image set before run() becomes bitmaps appended to the listener's bitmaps
 * list. A Bitmap input is scaled to the screen width directly. Any other input is loaded
 * synchronously through Glide at a size chosen from the avatar flag or device level.
 * decodeDrawable then splits a GIF or WebP animation into scaled frames through the library's
 * private decoders, or renders a still drawable once. The listener gets onSize, then the frames,
 * then onDecoded with the frame count and summed delays, or onError; running is cleared when run()
 * ends, and because Glide's get() blocks, run() belongs on a background thread.
 */
package app.imageload

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.signature.ObjectKey
import util.BitmapUtils
import kotlin.math.min

class ImageDecodeTask(
    val context: Application,
    val isAvatar: Boolean,
) : Runnable {

    companion object {

        /**
         * Returns the source scaled to the given size and recycles the source only when a
         * different bitmap was made. A null or zero-sized source leaves the result null, so the !!
         * throws NullPointerException, which the callers' runCatching reports through onError.
         */
        fun scaleBitmap(newWidth: Int, newHeight: Int, bitmap: Bitmap?): Bitmap {
            val scaleBitmap = if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
                null
            } else {
                Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                    .also { if (bitmap.isRecycled.not() && it != bitmap) bitmap.recycle() }
            }
            return scaleBitmap!!
        }
    }

    /**
     * Must be set before run(); run() throws IllegalArgumentException outside its runCatching when
     * it is null, so no listener callback happens then.
     */
    var image: Any? = null
    var listener: ImageLoader.Callback? = null
    var running = false
    /**
     * Sum of frame delays added while decoding animations, passed to onDecoded.
     */
    var totalDuration = 0L

    /**
     * Returns the drawable's frame count (1 for a still drawable), or 0 after reporting a failure
     * to onError. Because failures are caught here, run() still calls onDecoded with 0 afterwards.
     */
    fun decodeDrawable(drawable: Drawable) = runCatching {
        when {
            drawable is Animatable && drawable is GifDrawable -> {
                // The frame decoder is private to the drawable's frame loader, so it is read via reflection.
                val drawableValue = drawable.constantState as Drawable.ConstantState
                // Relies on fields named frameLoader and gifDecoder inside Glide's GIF state; if
                // they are absent, getDeclaredField throws and the failure goes to onError.
                val frameLoaderField = drawableValue::class.java.getDeclaredField("frameLoader")
                frameLoaderField.isAccessible = true
                val frameLoaderValue = frameLoaderField.get(drawableValue)
                val gifStateField = frameLoaderValue.javaClass.getDeclaredField("gifDecoder")
                gifStateField.isAccessible = true
                val gifStateValue = gifStateField.get(frameLoaderValue) as StandardGifDecoder
                val (outputWidth, outputHeight) = computeTargetSize(
                    drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                val frameCount = gifStateValue.frameCount

                listener?.let {
                    val fc = gifStateValue.frameCount
                    (it::onSize)(outputWidth, outputHeight)
                }

                Log.d("AppLog", "got $frameCount frames:")
                // Each pass reads the delay and frame at the decoder's current position, then
                // advances it. A null frame is skipped but still counted in the returned
                // frameCount, so bitmaps can hold fewer entries.
                for (i in 0 until frameCount) {
                    val delay = gifStateValue.nextDelay
                    val bitmap = gifStateValue.nextFrame
                    totalDuration += delay
                    if (bitmap != null) {
                        val newBitmap = scaleBitmap(outputWidth, outputHeight, bitmap)
                        Log.d("AppLog", "${gifStateValue.currentFrameIndex} - $delay ${newBitmap.width}x${
                            newBitmap.height
                        }")
                        listener?.bitmaps?.add(newBitmap)
                    }
                    gifStateValue.advance()
                }
                // The drawable is stopped and recycled once its frames are copied out, so it must
                // not be reused afterwards.
                drawable.stop()
                drawable.recycle()
                frameCount
            }

            // Mirrors the GIF branch, reading the webpDecoder field and using it as a GifDecoder.
            drawable is Animatable && drawable is WebpDrawable -> {
                // The frame decoder is private to the drawable's frame loader, so it is read via reflection.
                val drawableValue = drawable.constantState as Drawable.ConstantState
                val frameLoaderField = drawableValue::class.java.getDeclaredField("frameLoader")
                frameLoaderField.isAccessible = true
                val frameLoaderValue = frameLoaderField.get(drawableValue) as WebpFrameLoader
                val gifStateField = frameLoaderValue.javaClass.getDeclaredField("webpDecoder")
                gifStateField.isAccessible = true
                val gifStateValue = gifStateField.get(frameLoaderValue)
                gifStateValue as GifDecoder
                val (outputWidth, outputHeight) = computeTargetSize(
                    drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                val frameCount = gifStateValue.frameCount

                listener?.let {
                    val fc = gifStateValue.frameCount
                    (it::onSize)(outputWidth, outputHeight)
                }

                Log.d("AppLog", "got $frameCount frames:")
                for (i in 0 until frameCount) {
                    val delay = gifStateValue.nextDelay
                    val bitmap = gifStateValue.nextFrame
                    totalDuration += delay
                    if (bitmap != null) {
                        val newBitmap = scaleBitmap(outputWidth, outputHeight, bitmap)
                        Log.d("AppLog", "${gifStateValue.currentFrameIndex} - $delay ${newBitmap.width}x${
                            newBitmap.height
                        }")
                        listener?.bitmaps?.add(newBitmap)
                    }
                    gifStateValue.advance()
                }
                drawable.stop()
                drawable.recycle()
                frameCount
            }

            // Animations other than GIF or WebP are rejected; the message says only webp and gif
            // are supported, and the exception becomes onError and a result of 0.
            drawable is Animatable -> throw IllegalArgumentException(
                "不支持的图片类型，只能是webp,gif，drawable = $drawable ,drawable must be Animatable"
            )

            else -> {
                // 1. 获取Drawable的尺寸
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight

                // 2. 将Drawable渲染到Bitmap中
                val bitmap = if (drawable is BitmapDrawable && drawable.bitmap == null) {
                    null
                } else {
                    BitmapUtils.drawableToBitmap(drawable, width, height)
                }
                if (bitmap != null) {
                    listener?.let { it.onSize(bitmap.width, bitmap.height) }
                    listener?.bitmaps?.add(bitmap)
                }
                1
            }
        }
    }.onFailure {
        listener?.onError(Exception(it))
    }.getOrElse { 0 }

    /**
     * Caps the width at the screen width without enlarging smaller images, and keeps the aspect
     * ratio. A 2160x1440 image on a 1080-pixel screen gives 1080 and 1080 * 1440 / 2160 = 720. A
     * zero width makes the float division NaN, which toInt turns into 0.
     */
    fun computeTargetSize(width: Int, height: Int): Pair<Int, Int> {
        val max = context.resources.displayMetrics.widthPixels * 1F
        var outputWidth = width
        if (outputWidth > max) {
            outputWidth = max.toInt()
        }
        var outputHeight = (outputWidth.toFloat() * height / width).toInt()
        return outputWidth to outputHeight
    }

    override fun run() {
        val image = image ?: throw IllegalArgumentException("image is null")
        runCatching {
            when (image) {
                is Bitmap -> {
                    val (outputWidth, outputHeight) = computeTargetSize(
                        image.width, image.height
                    )
                    val bitmap = scaleBitmap(outputWidth, outputHeight, image)
                    listener?.let { (it::onSize)(outputWidth, outputHeight) }
                    listener?.bitmaps?.add(bitmap)
                    1
                }
                else -> {
                    // Avatars use 50 dp. Other images are capped at 540 or 1080 by device level,
                    // then limited to the screen width, so level ordinal 1 on a 720-pixel screen
                    // gives 720; any other ordinal throws and is reported through onError.
                    val size = if (isAvatar) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50F, context.resources.displayMetrics
                        ).toInt()
                    } else {
                        val maxSize = when (DevicePerformance.level().ordinal) {
                            0 -> 540
                            1, 2 -> 1080
                            else -> throw NoWhenBranchMatchedException()
                        }
                        min(maxSize, context.resources.displayMetrics.widthPixels)
                    }
                    // Signature key ties the cached result to this task and its current image.
                    val key = hashCode() + (this.image?.hashCode() ?: 0)
                    // submit().get() blocks the calling thread until Glide finishes. override
                    // bounds the decode to size by size, the memory cache is skipped, and results
                    // are written to the disk cache.
                    val drawable = Glide.with(context)
                        .load(image)
                        .override(size, size)
                        .skipMemoryCache(true)
                        .signature(ObjectKey(key))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit()
                        .get()
                    decodeDrawable(drawable)
                }
            }
        }.onFailure {
            // A failure in this block, such as a Glide load error, a scaling error or an unknown
            // device level, goes to onError, and onDecoded is skipped.
            listener?.onError(Exception(it))
        }.onSuccess { frameCount ->
            listener?.onDecoded(image, frameCount, totalDuration)
        }.let {
            // Runs after either outcome, so running is cleared on success and on failure alike.
            running = false
        }
    }
}
