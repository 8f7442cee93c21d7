/*
 * Parses each query answer on the callback's own thread, then moves the download and database work
 * to MivoViaManager's scope. On every path the task id leaves MivoViaTask.taskIds, which frees it
 * to be queried again; the finally block does this even when the download or the database throws.
 */
package app.mivovia

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppPaths
import app.media2.Logger
import app.model.MivoViaTask as VideoTaskEntity
import app.net.HttpClient
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import snap.ai.aiart.net.model.ApiResponse
import snap.ai.alledor.net.model.MivoViaDataBean
import snap.ai.alledor.room.DependencyProvider
import java.io.File

/**
 * Answer to one query of a task in progress: "Success" downloads the clip to the task's file and
 * marks the row done (2), "Fail" marks it failed (-1); a task still queued or processing is asked
 * again on the next pass.
 */
class MivoViaTaskCallback(private val taskEntity: VideoTaskEntity) : HttpClient.HttpCallback<Response>() {

    override fun onSuccess(response: Response) {
        val bean = try {
            val api = ApiResponse.Parser.parseResponse(response, JSONObject(response.body?.string() ?: ""))
            // Needs status "200" and a data object; anything else is logged and gives null.
            if (api.status == "200" && api.data != null) MivoViaDataBean.fromJson(api.data) else {
                Logger.log("MivoViaTask", "query status " + api.status + " " + api.message)
                null
            }
        } catch (e: Exception) {
            Logger.log("MivoViaTask", "query " + e.message)
            null
        }
        // No usable answer: the row keeps its status and the id is freed, so the next pass asks
        // again.
        if (bean == null) {
            MivoViaTask.taskIds.remove(taskEntity.taskId)
            return
        }
        MivoViaManager.scope.launch {
            try {
                // Any status other than "Success" and "Fail" changes nothing, so a queued or
                // processing task is asked again later.
                when (bean.status) {
                    "Success" -> onVideoReady(bean)
                    "Fail" -> {
                        AnalyticsUtils.logEvent(AnalyticsEvent.Video_Fail, "Fail")
                        val dao = DependencyProvider.getDB().videoTaskDao
                        dao.updateStatusByUid(taskEntity.uid, -1)
                    }
                }
            } finally {
                MivoViaTask.taskIds.remove(taskEntity.taskId)
            }
        }
    }

    private suspend fun onVideoReady(bean: MivoViaDataBean) {
        val dir = File(AppPaths.videoDir)
        if (!dir.isDirectory) dir.mkdirs()
        // Named after the uid, so a repeated download for the same task writes the same file.
        val file = File(dir, taskEntity.uid + ".mp4")
        val size = HttpClient.getInstance().download(bean.download_url, file)
        // The row changes only once the download reports a positive size; otherwise its status
        // stays as it was and the id is freed for another query.
        if (size <= 0) return
        val dao = DependencyProvider.getDB().videoTaskDao
        // If the row was deleted during the download, nothing is stored.
        val row = dao.getTaskById(taskEntity.uid) ?: return
        row.videoDownLoadUrl = bean.download_url
        row.videoSavePath = file.absolutePath
        row.netFileCacheSize = size
        row.taskStatus = 2
        row.isNew = true
        // Completion time in epoch milliseconds from the device clock.
        row.createSuccessTime = System.currentTimeMillis()
        dao.update(row)
        AnalyticsUtils.logEvent(AnalyticsEvent.Video_Process, "Success")
    }

    override fun onFailure(request: Request, exception: Exception) {
        Logger.log("MivoViaTask", "query failed " + exception.message)
        MivoViaTask.taskIds.remove(taskEntity.taskId)
    }
}
