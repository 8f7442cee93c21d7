package app.image

import app.media2.Logger
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import app.exif.ExifReader
import snap.ai.alledor.widget.template.TemplateItem
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File

/**
 * 图片加载管理器
 * 负责处理 Glide 加载逻辑
 */
class UndoManager(private val context: Context) {

    /**
     * 加载图片到 Bitmap
     * @param position 卡片位置
     * @param imageUrl 图片 URL 或路径
     * @param templateItem 模板信息
     * @return Pair<Bitmap, Boolean> - 成功返回 (Bitmap, isNsfw), 失败返回 null
     */
    suspend fun loadBitmap(
        position: Int,
        imageUrl: String?,
        templateItem: TemplateItem
    ): Pair<Bitmap, Boolean>? {
        if (imageUrl.isNullOrEmpty()) {
            return null
        }

        Logger.log(Log.DEBUG, "ImageLoadManager", "loadBitmap START: position=$position, url=$imageUrl")

        val result = loadBitmapWithRetry(maxRetries = 6, url = imageUrl, templateItem = templateItem)
        if (result != null) {
            Logger.log(Log.DEBUG, "ImageLoadManager", "loadBitmap SUCCESS: position=$position")
            return result
        } else {
            Logger.error("ImageLoadManager", "loadBitmap FAILED: position=$position")
            return null
        }
    }

    suspend fun loadBitmapWithRetry(
        maxRetries: Int,
        url: String,
        templateItem: TemplateItem
    ): Pair<Bitmap, Boolean>? {
        val target: Any = if (url.startsWith("http")) url else File(url)

        repeat(maxRetries) {

            try {
                val attempt = it + 1
                Logger.log(Log.DEBUG, "ImageLoadManager", "loadBitmapRetry attempt $attempt/$maxRetries")

                if (!templateItem.checkNsfw) {
                    //无需验证nsfw
                    val bitmap = Glide.with(context).asBitmap().load(target).submit().get()
                    Logger.log(
                        Log.DEBUG,
                        "ImageLoadManager",
                        "loadBitmapRetry SUCCESS attempt $attempt"
                    )
                    return Pair(bitmap, false)
                }

                val cacheFile = Glide.with(context).downloadOnly().load(target).submit().get()
                if (cacheFile != null && cacheFile.exists()) {
                    // 判断是否为 NSFW:
                    // 1. 如果 URL 包含 nsfw，直接标记为 NSFW
                    // 2. 否则检查 EXIF UserComment（显式空值例外）
                    val isNsfw = if (url.contains("nsfw", ignoreCase = true)) {
                        true
                    } else {
                        try {
                            val groupIdPart = ExifReader(cacheFile.path).getAttributeString("UserComment")
                            // EXIF 有值（不管什么值，标记为 NSFW）
                            // EXIF 为空或null，不标记为 NSFW
                            val exifNsfw = !groupIdPart.isNullOrBlank()
                            exifNsfw
                        } catch (e: Exception) {
                            Logger.exception("ImageLoadManager", "Error checking EXIF data", e)
                            false
                        }
                    }

                    val bitmap = BitmapFactory.decodeFile(cacheFile.absolutePath)
                    Logger.log(
                        Log.DEBUG,
                        "ImageLoadManager",
                        "loadBitmapRetry SUCCESS attempt $attempt，isNsfw=$isNsfw"
                    )
                    return Pair(bitmap, isNsfw)
                } else {
                    Logger.log(
                        Log.WARN,
                        "ImageLoadManager",
                        "loadBitmapRetry FAILED attempt $attempt: url=$url, file not found or doesn't exist"
                    )
                    return null
                }
            } catch (e: Exception) {
                if (it + 1 < maxRetries) {
                    Logger.log(
                        Log.WARN,
                        "ImageLoadManager",
                        "loadBitmapRetry attempt $it FAILED: url=$url, will retry in 500ms" + "\n" + Log.getStackTraceString(e)
                    )
                    delay(500)
                } else {
                    Logger.exception(
                        "ImageLoadManager",
                        "loadBitmapRetry FINAL FAILED after $maxRetries attempts: url=$url",
                        e
                    )
                }
            }
        }
        return null
    }
}
