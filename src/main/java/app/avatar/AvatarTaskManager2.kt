/*
 * Saves generated avatar images to the device and drives the server-side life of avatar tasks.
 * cacheImage and saveImage run file, history-database and network work on a shared coroutine scope
 * whose SupervisorJob keeps one failed launch from cancelling the others. saveImage reports
 * progress through a counter that is shared by all images of one call. submitTask turns a stored
 * task into an AvatarTaskBean, and dispatchTask hands it to AvatarTaskManager and registers this
 * object as its listener. The result callbacks then update the stored task and publish it through
 * taskInfoLiveData.
 */
package app.avatar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.utils.AppSession
import app.exif.ExifReader
import app.io.StreamUtils
import app.media2.FileUtils
import app.media2.Logger
import app.media2.MediaLibraryUtils
import app.model.GeneratedImage
import app.model.TaskInfoModel
import app.net.HttpClient
import app.utils.AppExecutors
import app.utils.AppUtils2
import app.utils.BitmapFileCache
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import snap.ai.alledor.activity.GenerateFailActivity
import android.content.Intent
import strings.StringDecoder
import snap.ai.alledor.room.DependencyProvider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext

object AvatarTaskManager2 {
    /**
     * Time and uid of the last dispatch that was let through; dispatchTask reads both to drop
     * repeated calls.
     */
    private var lastCallTime = 0L
    private var lastTaskUid = ""

    val taskInfoLiveData = MutableLiveData<TaskInfoModel>()
    /**
     * The same LiveData instance, exposed as a plain field for Java callers.
     */
    @JvmField
    val taskInfoLiveDataAlias = taskInfoLiveData

    private val roomDataDispatcher = newFixedThreadPoolContext(4, "RoomData")

    /**
     * Every launch in this object runs on this scope, so one coroutine's exception does not cancel
     * its siblings.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + CoroutineName("RoomData")
    )

    fun cacheImage(image: GeneratedImage, bitmap: Bitmap, onDone: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            try {
                // If the bitmap cannot be written, the image is not marked cached or stored, and
                // onDone is not called.
                if (!BitmapFileCache.saveBitmapToFile(100, bitmap, image.cachePath)) {
                    return@launch
                }
                image.isCached = true
                val historyRepository = DependencyProvider.getHistoryRepository()
                historyRepository.insert(image)
                // onDone runs on the IO thread, and only after the history row has been written.
                onDone()
            } catch (e: Exception) {
                Logger.logError("cacheImageError", "cacheImage: " + image.imageUrl)
                e.printStackTrace()
            }
        }
    }

    /**
     * The date pattern is the EXIF DateTime layout, so a default-locale formatter is accepted
     * here.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun saveImage(
        imageList: List<GeneratedImage>,
        savedStyleList: ArrayList<String>,
        gender: String,
        imageSize: String?,
        context: Context?,
        onProgress: (Int) -> Unit
    ) {
        // Each image adds one to this counter when it finishes, whether it succeeded or failed.
        // Progress therefore climbs to imageList.size; for example, with three images and one
        // failing download, the callbacks receive 1, 2 and 3.
        val savedCount = AtomicInteger(0)
        for (image in imageList) {
            // One coroutine per image, so images save in parallel and finish in any order.
            scope.launch(Dispatchers.IO) {
                saveImageCoroutine(
                    image,
                    context,
                    savedCount,
                    imageList,
                    savedStyleList,
                    gender,
                    onProgress,
                    imageSize
                )
            }
        }
    }

    private suspend fun saveImageCoroutine(
        image: GeneratedImage,
        context: Context?,
        savedCount: AtomicInteger,
        imageList: List<GeneratedImage>,
        savedStyleList: ArrayList<String>,
        gender: String,
        onProgress: (Int) -> Unit,
        imageSize: String?
    ) {
        // The labelled block lets each save path leave early with return@saving and still reach
        // the completion check below it.
        run saving@{
            val saveDirPath = AppPaths.getCacheDir()
            val file = File(saveDirPath)
            // A plain file sitting at the cache-dir path would make mkdirs fail, so it is removed
            // first.
            if (file.exists() && !file.isDirectory) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            // The image timestamp names the file; createFileName builds the final path from the
            // "morph_" prefix and this suffix.
            // The id keeps images saved together (all of a pack, in one millisecond) from sharing a file.
            val timestamp = image.timestamp.toString() + "_" + image.imageId + ".jpg"
            val saveFilePath = FileUtils.createFileName("$saveDirPath/morph_", timestamp)
            image.filePath = saveFilePath
            // First path: when a cached copy exists, it is copied instead of downloaded. If the
            // copy fails, the code falls through to the download.
            if (image.isCached && FileUtils.copyFile(image.cachePath, saveFilePath)) {
                try {
                val exifReader =
                    ExifReader(image.filePath)
                // Stamps the saved copy with the time of saving, not the time the image was
                // generated.
                exifReader.setDateTime(
                    SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(Date())
                )
                exifReader.saveAttributes()
                // Registers the new file with the media library so that gallery apps can see it.
                MediaLibraryUtils.scanMediaFile(context, image.filePath)
                Logger.log(
                    Log.DEBUG, "saveImage", "cache:saveImage: " + image.filePath
                )
                image.isSaved = true
                val historyRepository = DependencyProvider.getHistoryRepository()
                historyRepository.insert(image)
                withContext(Dispatchers.Main) {
                    AnalyticsUtils.logImageSaved(image, savedStyleList, gender)
                    // The progress callback always runs on the main thread, and it gets the count
                    // after this image is included.
                    onProgress(savedCount.incrementAndGet())
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The leading digit (0 to 3) in each error message tells which save path
                    // failed.
                    onSaveImageError(onProgress, savedCount, "0 " + image.imageUrl, e)
                }
                return@saving
            }
            val imgUrl = "https://storage.googleapis.com/acme_snap_img/" + image.imageUrl
            val response = HttpClient.getInstance().get(imgUrl)
            // A null response becomes code 0, which is outside 200..299 and so goes to the retry.
            val code = response?.code ?: 0
            if (code in 200..299) {
                try {
                    val inputStream = response!!.body?.byteStream()
                    if (!StreamUtils.saveStream(File(image.filePath), inputStream)) {
                        return@saving
                    }
                    image.isSaved = true
                    // A cache file that already has content is kept. Otherwise the fresh download
                    // is copied into the cache, and isCached records whether that copy worked.
                    val hasCache = FileUtils.isNonEmptyFile(
                        image.cachePath
                    )
                    if (hasCache) {
                        image.isCached = true
                    } else {
                        image.isCached = FileUtils.copyFile(image.filePath, image.cachePath)
                    }
                    val historyRepository = DependencyProvider.getHistoryRepository()
                    historyRepository.insert(image)
                    val exifReader =
                        ExifReader(image.filePath)
                    exifReader.setDateTime(
                        SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(Date())
                    )
                    exifReader.saveAttributes()
                    MediaLibraryUtils.scanMediaFile(context, image.filePath)
                    Logger.log(Log.DEBUG, "saveImage", "download:saveImage: " + image.filePath)
                    withContext(Dispatchers.Main) {
                        AnalyticsUtils.logImageSaved(image, savedStyleList, gender)
                        onProgress(savedCount.incrementAndGet())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onSaveImageError(onProgress, savedCount, "1 " + image.imageUrl, e)
                }
                return@saving
            }
            // Closes the failed response before the second request so its connection is released.
            response?.close()
            // Retry the download once after a short pause
            delay(50)
            val retryResponse = HttpClient.getInstance().get(imgUrl)
            val retryCode = retryResponse?.code ?: 0
            if (retryCode in 200..299) {
                try {
                    val inputStream = retryResponse!!.body?.byteStream()
                    if (!StreamUtils.saveStream(File(image.filePath), inputStream)) {
                        return@saving
                    }
                    image.isSaved = true
                    // Unlike the first download, the retry always overwrites the cache and skips
                    // the EXIF date stamp.
                    image.isCached = FileUtils.copyFile(image.filePath, image.cachePath)
                    val historyRepository = DependencyProvider.getHistoryRepository()
                    historyRepository.insert(image)
                    MediaLibraryUtils.scanMediaFile(context, image.filePath)
                    Logger.log(Log.DEBUG, "saveImage", "download2:saveImage: " + image.filePath)
                    withContext(Dispatchers.Main) {
                        AnalyticsUtils.logImageSaved(image, savedStyleList, gender)
                        onProgress(savedCount.incrementAndGet())
                    }
                } catch (e: Exception) {
                    Logger.log(Log.DEBUG, "saveImage", "saveImageFail: " + image.imageUrl)
                    e.printStackTrace()
                    onSaveImageError(onProgress, savedCount, "2 " + image.imageUrl, e)
                }
                return@saving
            }
            retryResponse?.close()
            // Both attempts failed. The retry's code, which is null if there was no response, goes
            // into the message, and no exception is attached.
            onSaveImageError(
                onProgress,
                savedCount,
                "3 " + image.imageUrl + ", code = " + retryResponse?.code,
                null
            )
        }

        // Runs after every image. The toast is posted once the shared count has reached the list
        // size, so it comes after the last image to finish.
        if (savedCount.get() >= imageList.size) {
            AppUtils2.runOnUiThread(
                SaveToastRunnable(
                    imageSize
                )
            )
        }
    }

    /**
     * Reports the failure to analytics and to the exception log, keeping the cause, then counts
     * the image as finished so the progress total still reaches the list size.
     */
    private suspend fun onSaveImageError(
        onProgress: (Int) -> Unit,
        savedCount: AtomicInteger,
        msg: String,
        e: Exception?
    ) {
        AnalyticsUtils.logError("SaveImageError: $msg")
        AppUtils2.logException(RuntimeException("SaveImageError: $msg", e))
        withContext(Dispatchers.Main) {
            onProgress(savedCount.incrementAndGet())
        }
    }

    fun submitTask(taskInfo: TaskInfoModel) {
        val uid = taskInfo.uid
        // Only tasks with a purchase token, or free tasks flagged by extra2 equal to "true", are
        // sent on.
        if (!taskInfo.buyToken.isBlank() || taskInfo.extra2 == "true") {
            when (taskInfo.taskStatus) {
                // Only stored statuses 0, 2 and 4 are forwarded. Any other status is ignored.
                0, 4, 2 -> {
                    val avatarTaskBean = AvatarTaskBean()
                    avatarTaskBean.uid = uid
                    avatarTaskBean.avatars = taskInfo.avatarIds
                    avatarTaskBean.fileZipUrl = taskInfo.imageZipUrl
                    avatarTaskBean.fileZipPath = taskInfo.imageZipPath
                    avatarTaskBean.bsType =
                        if (taskInfo.bs.isBlank()) "50" else taskInfo.bs
                    avatarTaskBean.taskId = taskInfo.taskId
                    avatarTaskBean.gender = taskInfo.gender
                    avatarTaskBean.buyToken =
                        if (taskInfo.buyToken.isBlank()) uid else taskInfo.buyToken
                    avatarTaskBean.productId =
                        if (taskInfo.productId.isBlank()) "is_free" else taskInfo.productId
                    avatarTaskBean.isFreeTask = "true" == taskInfo.extra2
                    // Maps the stored status to the request kind. Status 0 goes to the upload path
                    // (serverType 4), status 2 to a query (1), and status 4 to a submit (0).
                    avatarTaskBean.serverType = when (taskInfo.taskStatus) {
                        0 -> 4
                        2 -> 1
                        4 -> 0
                        else -> return
                    }
                    dispatchTask(avatarTaskBean)
                }
            }
        }
    }

    /**
     * Type 0 also opens the failure screen and counts the failure in the session. Every type marks
     * the stored task as -1 and publishes it.
     */
    fun onFail(type: Int, uid: String) {
        if (type == 0) {
            GenerateFailActivity.Starter.start(AppUtils2.getContext(), uid, 1)
            AppSession.failCount++
        }
        scope.launch(Dispatchers.IO) {
            val remoteRepository = DependencyProvider.getRemoteRepository()
            val taskInfo = remoteRepository.getTaskInfo(uid)
            taskInfo ?: return@launch
            taskInfo.taskStatus = -1
            DependencyProvider.getRemoteRepository().updateTaskInfo(taskInfo)
            Logger.log(Log.DEBUG, "AvatarTaskManager", "onFail: " + taskInfo.uid)
            taskInfoLiveData.postValue(taskInfo)
            if (taskInfo.extra2 == "true") {
                // A failed free task adds one to the stored counter under this key.
                val count = AppDataStore.getInt(AppDataStore.Keys.stored(), 0)
                AppDataStore.set(AppDataStore.Keys.stored(), count + 1)
            }
        }
    }


    fun dispatchTask(taskBean: AvatarTaskBean) {
        val callTime = System.currentTimeMillis()
        // Drops a repeat dispatch of the same uid within 2000 ms. For example, uid A at 10000 ms
        // followed by uid A at 11500 ms is ignored, but uid B at 11500 ms goes through. A dropped
        // call does not move lastCallTime.
        if (callTime - lastCallTime < 2000 && taskBean.uid == lastTaskUid) {
            Logger.log(Log.DEBUG, "AvatarTaskManager", "短时间内多次请求服务器")
            return
        }
        lastCallTime = callTime
        lastTaskUid = taskBean.uid
        // serverType 4 first uploads to cloud storage on an executor thread. Other types go
        // straight to AvatarTaskManager, but only with a buy token or the free flag.
        if (taskBean.serverType == 4) {
            val taskManager = AvatarTaskManager.getInstance()
            val storage = FirebaseStorage.getInstance("gs://acme_img_us")
            AppExecutors.execute(StorageTaskRunnable(taskManager, storage, taskBean, 0))
        } else if (!taskBean.buyToken.isBlank() || taskBean.isFreeTask) {
            AvatarTaskManager.getInstance().submitTask(taskBean)
        }
        // The listener is set on every call that passes the throttle, so AvatarTaskManager reports
        // back to this object.
        AvatarTaskManager.getInstance().listener = this
    }

    /** A server answer for a task (serverType 0 submit, 1 query, 2 refund, 3 push), applied off the caller. */
    fun deliverResult(info: AvatarTaskInfo, serverType: Int) {
        scope.launch(Dispatchers.IO) {
            avatarOnSuccess(info, serverType)
        }
    }

    /** The zip of the task is in the bucket: the task is submitted. */
    fun uploadSuccess(uid: String) {
        scope.launch(Dispatchers.IO) {
            avatarUploadSuccess(uid)
        }
    }

    fun uploadFail(uid: String) {
        scope.launch(Dispatchers.IO) {
            val remoteRepository = DependencyProvider.getRemoteRepository()
            val taskInfo = remoteRepository.getTaskInfo(uid)
            taskInfo ?: return@launch
            // Status -2 marks a failed upload, which is different from the -1 that onFail sets.
            taskInfo.taskStatus = -2
            DependencyProvider.getRemoteRepository().updateTaskInfo(taskInfo)
            taskInfoLiveData.postValue(taskInfo)
        }
    }
}
