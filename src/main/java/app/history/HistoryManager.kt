package app.history

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.media2.Logger
import app.media2.copyFile
import app.media2.deleteFile
import app.media2.isFileExists
import app.model.HistoryRecord
import app.utils.AppUtils2
import app.utils.NetworkUtils
import app.repository.HistoryRepository
import snap.ai.alledor.room.DependencyProvider
import kotlin.coroutines.Continuation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.os.StatFs
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import removal.RemovalTaskFactory

object HistoryManager {
    /**
     * Public so callers can hold the same lock; here it serializes removeRecord with the copy step
     * of restoreLocalImage, so a file is not restored for a row being deleted.
     */
    val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed restore download from cancelling the other jobs launched on
     * this scope, and Dispatchers.IO allows the blocking Glide get() in restoreLocalImage.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The database and DAO are only fetched the first time something reads the repository; all
     * later reads reuse the same HistoryRepository.
     */
    private val repositoryLazy = lazy { HistoryRepository(DependencyProvider.appDataBaseLazy.value.historyRecordDao()) }
    private fun getRepository(): HistoryRepository = repositoryLazy.value

    /** The history table, for the record helpers and the list screen. */
    val repository: HistoryRepository
        @JvmName("historyRepository") get() = repositoryLazy.value

    @JvmStatic
    fun getDatabase(): HistoryRepository = repository

    /** The directory the history images are kept in. */
    val jsonLazy = lazy {
        // mkdirs runs once, on first access, and its result is ignored, so an existing directory
        // is fine.
        File(AppUtils2.getContext().filesDir, "HisRecord").apply { mkdirs() }
    }
    
    /**
     * 将原始 URL 规范化为完整 URL 字符串。
     * - 相对 URL：在 GCS 基础地址拼接
     * - 绝对 URL（http/...）：原样返回
     */
    @JvmStatic
    fun resolveUrl(url: String): String {
        // 处理 空值、 http链接、 绝对URL，直接返回url
        if (url.isEmpty() || url.startsWith("http", ignoreCase = true) || url.startsWith("/")) {
            // A leading "/" is treated as an absolute local path and kept as is, so only bare
            // relative keys get the base prepended.
            return url
        }
        // 相对 URL，拼接 GCS 基础地址
        val base = AppUtils2.getCommonRemoteConfigString("gcs_base_url", "https://storage.example/base/").ifEmpty { "https://storage.example/base/" }
        return "$base$url"
    }

    suspend fun saveBitmapRecord(mode: Int, desc: String, bitmap: Bitmap, style: String, isLocalMode: Boolean): Any? {
        // Moves the work onto the IO dispatcher before delegating, so callers on the main thread
        // can await it; the two empty strings fill the same slots onImageGenerated leaves empty.
        return withContext(Dispatchers.IO) {
            addRecordCoroutine(
                bitmap,
                mode,
                desc,
                style,
                "",
                "",
                isLocalMode
            )
        }
    }

    /**
     * 读取 EXIF 的 UserComment，非空白时返回 true；读取失败返回 false。
     */
    @JvmStatic
    fun hasUserComment(file: File): Boolean {
        // Any read error, such as a missing or non-JPEG file, gives false, and a comment of only
        // spaces counts as absent.
        return try {
            val comment = ExifInterface(file).getAttribute("UserComment")
            !comment.isNullOrBlank()
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun hasEnoughStorage(): Boolean {
        val absolutePath = AppUtils2.getContext().filesDir.absolutePath
        // A missing files directory or a StatFs IllegalArgumentException both count as zero free
        // space, so the check then fails.
        val sdSize = if (absolutePath.isFileExists()) {
            try {
                val stat = StatFs(absolutePath)
                // The Long getters are tried first, and the Int getters are the fallback if they
                // throw.
                val blockSize: Long = try {
                    stat.blockSizeLong
                } catch (t: Throwable) {
                    t.printStackTrace()
                    stat.blockSize.toLong()
                }
                val availableBlocks: Long = try {
                    stat.availableBlocksLong
                } catch (t: Throwable) {
                    t.printStackTrace()
                    stat.availableBlocks.toLong()
                }
                blockSize * availableBlocks
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                0L
            }
        } else {
            0L
        }
        // Bytes are floored to whole MiB; 4096-byte blocks times 25,600 free blocks is 104,857,600
        // bytes, exactly 100, which passes.
        val size = sdSize / (1024 * 1024)
        return size >= 100
    }

    @JvmStatic
    fun isUrlExpired(imageUrl: String, e: GlideException?): Boolean {
        // Anything not http(s), such as a local path, is always reported expired, while an http
        // URL is expired only for a 403, 404 or 410 from the first HttpException among Glide's
        // root causes, and only while the device is online.
        if (imageUrl.startsWith("http", ignoreCase = true)) {
            if (NetworkUtils.hasInternetConnection(AppUtils2.getContext())) {
                val causes = e?.rootCauses ?: emptyList()
                val httpStatus = causes.firstOrNull { it is HttpException } as? HttpException
                if (httpStatus != null) {
                    val code = httpStatus.statusCode
                    return code == 403 || code == 404 || code == 410
                }
            }
            return false
        }
        return true
    }

    suspend fun insertRecord(
        mode: Int,
        desc: String,
        imagePath: String,
        width: Int,
        height: Int,
        imageUrl: String,
        type: String,
        originalType: String,
        logResultDroodle: Boolean,
    ): Long {
        // At most one oldest record is evicted per insert, so a table at 20 stays at 20. The row
        // is deleted before its file, and a failed file delete is only logged.
        if (getRepository().count() >= 20) {
            getRepository().getOldest()?.let {
                getRepository().deleteById(it.recordId)
                if (!it.imagePath.deleteFile()) {
                    Logger.log(Log.WARN, "HistoryManager", "delete oldest file failed: ${it.imagePath}")
                }
            }
        }
        
        // 统一存储规范化 URL（相对 URL 拼接完整域名，绝对 URL 原样保存）
        val storeUrl = resolveUrl(imageUrl)
        
        // The new row is marked false and stamped with the current time, and the id returned by
        // the repository is passed back to the caller.
        val id = getRepository().insert(
            HistoryRecord(
                0L, type, originalType,
                mode, desc, imagePath,
                storeUrl, false,
                width, height,
                System.currentTimeMillis()
            )
        )
        AnalyticsUtils.updateHistoryCount(1)
        if (logResultDroodle) {
            // Known modes map to fixed labels, and other modes use the type, or the desc if the
            // type is empty; for example, mode 7 with type "" and desc "Cartoon" logs
            // "Using_Cartoon".
            val source = when (mode) {
                4 -> {
                    "ChatEdit"
                }

                2000 -> {
                    "Remove"
                }

                3000 -> {
                    "Enhance"
                }

                5000 -> {
                    "Retake"
                }

                else -> {
                    if (type.isNotEmpty()) type else desc
                }
            }
            AnalyticsUtils.onEvent(AnalyticsEvent.My_Result, "Using_${source}")
        }
        return id
    }

    /**
     * Keeps an image a task generated (mode 5000: a retake result) in the history: a resumed task
     * whose record is there has its image replaced, otherwise a record is added.
     */
    @JvmStatic
    suspend fun onImageGenerated(manager: HistoryManager, mode: Int, taskId: String?, bitmap: Bitmap, path: String, fromResume: Boolean): Any? {
        // The overwrite is keyed by path and taskId, with "" for a null id; only when it reports
        // false does a resumed task fall through to add a record. Non-resumed images always add a
        // record, with the local flag set to true.
        if (fromResume && overwriteRecordImageBitmapCoroutine(arrayListOf(path, taskId ?: ""), null, bitmap, path)) {
            return Unit
        }
        return addRecordCoroutine(bitmap, mode, "", path, "", "", !fromResume)
    }

    suspend fun removeRecord(id: Long) {
        mutex.withLock {
            // The lookup and delete share the lock, so a repeated id finds no record and changes
            // neither the count nor any files.
            val record = getRepository().getById(id)
            if (record != null) {
                getRepository().deleteById(id)
                AnalyticsUtils.updateHistoryCount(-1)
                if (!record.imagePath.deleteFile()) {
                    Logger.log(Log.WARN, "HistoryManager", "remove file failed: ${record.imagePath}")
                }
            }
        }
    }

    /**
     * 若图片链接是http链接且本地文件不存在，则后台旁路下载到 record.imagePath，
     * 不解码为 Bitmap。
     *
     * 仅当本地文件不存在且剩余存储 ≥ 100MB 时触发；复制时持有 mutex，与 removeRecord 互斥。
     */
    @JvmStatic
    fun restoreLocalImage(record: HistoryRecord) {
        if (
            !record.imageUrl.startsWith("http", ignoreCase = true) ||
            File(record.imagePath).exists() ||
            !hasEnoughStorage()
        ) return
        scope.launch {
            val src = try {
                // Blocks this IO thread until Glide has the file in its cache, and a failure ends
                // the job without touching the record.
                Glide.with(AppUtils2.getContext()).downloadOnly().load(record.imageUrl).submit().get()
            } catch (e: Exception) {
                Logger.log(Log.ERROR, "HistoryManager", "restoreLocalImage fetch failed: ${e.message}")
                return@launch
            }
            mutex.withLock {
                // Both checks are repeated under the lock, because during the download another job
                // may have written the file, or removeRecord may have deleted the row.
                if (File(record.imagePath).exists()) return@withLock
                val stillExists = getRepository().getById(record.recordId)
                if (stillExists != null && !src.absolutePath.copyFile(record.imagePath)) {
                    Logger.log(Log.WARN, "HistoryManager", "restoreLocalImage copy failed: ${record.imagePath}")
                }
            }
        }
    }
}

/** removeRecord as the block the delete dialog runs with withContext. */
class RemoveRecordCoroutine(
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until removeRecord gets the mutex; the completion argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) = HistoryManager.removeRecord(id)
}
