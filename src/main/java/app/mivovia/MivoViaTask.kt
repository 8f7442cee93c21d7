/*
 * checkCreateTask claims the uid in pendingTasks, then either queues the upload on a single-thread
 * executor or submits at once. goMivoViaTask posts the task as JSON, and SubmitCallback either
 * stores the returned task id in the row with status 1 on the IO scope, clears the pending uid and
 * restarts MivoViaManager's check loop on the main handler, or sends the task to failed, which
 * sets status -1, clears the pending uid and tells the listeners. Uploads, network callbacks and
 * the IO scope run on different threads, hence the concurrent collections and volatile fields.
 */
package app.mivovia

import app.aitask.BackgroundTaskRunnable
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.media2.Logger
import app.net.HttpClient
import app.utils.AppUtils2
import app.video2.VideoTaskBean
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import snap.ai.aiart.App
import snap.ai.aiart.net.model.ApiResponse
import snap.ai.alledor.room.DependencyProvider
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Creates AI video tasks: uploads the photo to storage (BackgroundTaskRunnable case 1), submits the
 * task to the video endpoint, stores the task id in ai_video_task and starts the polling of
 * MivoViaManager. Failures go to the listeners and mark the row failed (-1).
 */
object MivoViaTask {
    private const val TAG = "MivoViaTask"
    const val SUBMIT_URL = "https://ai.service.example/snap/video_generation/v2/"

    interface MivoViaTaskListener {
        fun onTaskFailed(bean: VideoTaskBean)
    }

    /**
     * A copy-on-write list: failed loops over a snapshot, so listeners may add or remove
     * themselves while being called.
     */
    @JvmField
    val mivoViaTaskListeners: MutableList<MivoViaTaskListener> = CopyOnWriteArrayList()

    /** Set when the network went away: the next upload error is then expected and not reported. */
    @JvmField
    @Volatile
    var enabled = false

    /** The upload in progress, cancelled when the network goes away. */
    @JvmField
    @Volatile
    var uploadTask: UploadTask? = null

    /** True once a task has been submitted, so the Home status widget may show. */
    @JvmField
    @Volatile
    var ready = false

    /**
     * SupervisorJob keeps one failed database coroutine from cancelling the rest; the work runs on
     * Dispatchers.IO.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName(TAG))

    /** Task ids with a query in flight. */
    @JvmField
    val taskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Tasks being uploaded or submitted, by uid. */
    @JvmField
    val pendingTasks = ConcurrentHashMap<String, VideoTaskBean>()

    /**
     * One thread, so uploads run one at a time in the order they were queued.
     */
    private val uploader = Executors.newSingleThreadExecutor()

    /**
     * Read anew on each call, with a fixed default when remote config gives an empty value; the
     * upload bucket and the "nb" field of the submit come from separate reads.
     */
    private fun bucket(): String =
        FirebaseRemoteConfig.getInstance().getString("bucket_name").ifEmpty { "stn2_hs_us" }

    /**
     * Starts a task whose row is already stored: uploads the photo unless it is uploaded already,
     * then submits it. fromUser is false for a stored task created again at start.
     */
    @JvmStatic
    fun checkCreateTask(bean: VideoTaskBean, fromUser: Boolean) {
        // putIfAbsent makes the claim atomic: a second call for a uid already in flight returns at
        // once. The uid leaves the map after a stored task id, in failed, or in reportError for an
        // upload.
        if (pendingTasks.putIfAbsent(bean.uid, bean) != null) return
        Logger.log(TAG, "checkCreateTask " + bean.uid + " fromUser=" + fromUser)
        if (fromUser) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Video_Process, "Start")
        }
        // A blank serviceImagePath means the photo is not uploaded yet; case 1 of
        // BackgroundTaskRunnable gets the storage instance for the bucket and the bean.
        if (bean.serviceImagePath.isBlank()) {
            uploader.execute(BackgroundTaskRunnable(1, FirebaseStorage.getInstance("gs://" + bucket()), bean))
        } else {
            goMivoViaTask(bean)
        }
    }

    /** Submits the uploaded photo; the answer's task_id goes into the task's row. */
    @JvmStatic
    fun goMivoViaTask(bean: VideoTaskBean) {
        val json = JSONObject().apply {
            put("image_name", bean.serviceImagePath)
            put("nb", bucket())
            put("style_id", bean.styleId)
            put("style_name", bean.styleName)
            put("prompt", bean.prompt)
            put("buy_token", bean.buyToken)
            put("product_id", bean.productId)
            // is_free is sent as the string "1" or "0", not as a boolean.
            put("is_free", if (bean.freeTask) "1" else "0")
            put("gender", bean.gender)
        }
        HttpClient.getInstance().postAsync(SUBMIT_URL, SubmitCallback(bean), json.toString())
    }

    private class SubmitCallback(private val bean: VideoTaskBean) : HttpClient.HttpCallback<Response>() {
        override fun onSuccess(response: Response) {
            // Status "200" with a non-blank task_id is the only success; a null body becomes "",
            // which JSONObject rejects, so it is reported like any parse error and gives an empty
            // id.
            val taskId = try {
                val api = ApiResponse.Parser.parseResponse(response, JSONObject(response.body?.string() ?: ""))
                if (api.status == "200") api.data?.optString("task_id").orEmpty() else {
                    // submitted is true, so reportError leaves the row alone and failed below
                    // marks it.
                    reportError("submit status " + api.status + " " + api.message, bean, true)
                    ""
                }
            } catch (e: Exception) {
                reportError("submit " + e.message, bean, true)
                ""
            }
            // A blank id covers every error above and a 200 answer whose data lacks task_id; all
            // of them go to failed.
            if (taskId.isBlank()) {
                failed(bean)
                return
            }
            // If the row was deleted in the meantime, only the pending entry and the ready flag
            // change.
            scope.launch {
                val dao = DependencyProvider.getDB().videoTaskDao
                val row = dao.getTaskById(bean.uid)
                if (row != null) {
                    row.taskId = taskId
                    // 1 marks the task as submitted; the query callback moves it on to 2 (done) or
                    // -1 (failed).
                    row.taskStatus = 1
                    row.serviceImagePath = bean.serviceImagePath
                    dao.update(row)
                }
                pendingTasks.remove(bean.uid)
                ready = true
                AnalyticsUtils.logEvent(AnalyticsEvent.Video_Process, "Submit")
                // A new task in progress: start polling now.
                App.handler.post {
                    // Removing any queued checkRunnable before posting it keeps a single copy in
                    // the queue.
                    App.handler.removeCallbacks(MivoViaManager.checkRunnable)
                    MivoViaManager.lastCheckTime = 0
                    App.handler.post(MivoViaManager.checkRunnable)
                }
            }
        }

        override fun onFailure(request: Request, exception: Exception) {
            reportError("submit " + exception.message, bean, true)
            failed(bean)
        }
    }

    /** Marks the task failed and tells the listeners. */
    private fun failed(bean: VideoTaskBean) {
        // The analytics event is logged on the caller's thread, before the row changes.
        AnalyticsUtils.logEvent(AnalyticsEvent.Video_Fail, "ServerError")
        scope.launch {
            val dao = DependencyProvider.getDB().videoTaskDao
            dao.updateStatusByUid(bean.uid, -1)
            pendingTasks.remove(bean.uid)
            // Listeners are called from the IO scope, after the row is marked and the uid freed,
            // not on the main thread.
            for (listener in mivoViaTaskListeners) listener.onTaskFailed(bean)
        }
    }

    /** Reports a task error; a failed upload also marks its row failed. */
    @JvmStatic
    fun reportError(message: String, bean: VideoTaskBean, submitted: Boolean) {
        Logger.log(TAG, "error: $message ($bean)")
        AppUtils2.logException(Exception("MivoViaTask--> $message"))
        // Only an upload error (submitted false) marks the row here; the submit path marks it
        // through failed. This function tells no listeners.
        if (!submitted) {
            scope.launch {
                val dao = DependencyProvider.getDB().videoTaskDao
                dao.updateStatusByUid(bean.uid, -1)
                pendingTasks.remove(bean.uid)
            }
        }
    }

    @JvmStatic
    fun closeStream(stream: Closeable?) {
        // Null is skipped and errors from close are printed, not thrown.
        try {
            stream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
