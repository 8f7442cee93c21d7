/*
 * Polls the stored video tasks. It stops polling when the table is empty or no row has status 1.
 * Otherwise it sends a query for each status-1 task with a non-blank id and reposts checkRunnable
 * on the main handler after checkInterval. checkTaskResult adds each queried taskId to
 * MivoViaTask.taskIds, so a task already in that set is skipped. The request is handed to
 * postAsync with a MivoViaTaskCallback for that task.
 */
package app.mivovia

import kotlinx.coroutines.withContext

import snap.ai.aiart.App
import snap.ai.alledor.room.DependencyProvider

import app.model.MivoViaTask as VideoTaskEntity
import app.net.HttpClient

import org.json.JSONObject

import kotlinx.coroutines.Dispatchers

internal suspend fun CheckTask() {
    val unFinishedTasks = DependencyProvider.getDB().videoTaskDao.getAll()
    if (unFinishedTasks.isEmpty()) {
        App.handler.removeCallbacks(MivoViaManager.checkRunnable)
        MivoViaManager.checkJob?.cancel()
        return
    }
    val anyInProcess = unFinishedTasks.any { it.taskStatus == 1 }
    if (!anyInProcess) {
        //不存在进行中的任务了，可以移除handler
        App.handler.removeCallbacks(MivoViaManager.checkRunnable)
        MivoViaManager.checkJob?.cancel()
        return
    }
    unFinishedTasks.forEach {
        if (!it.taskId.isBlank() && it.taskStatus == 1) {
            checkTaskResult(it)
        }
    }
    withContext(Dispatchers.Main) {
        //强行移除，再创建，保证唯一性
        App.handler.removeCallbacks(MivoViaManager.checkRunnable)
        // Updating lastCheckTime here means that if checkRunnable fires again within checkInterval
        // of this pass, it only reposts itself and does not launch another pass.
        MivoViaManager.lastCheckTime = System.currentTimeMillis()
        App.handler.postDelayed(MivoViaManager.checkRunnable, MivoViaManager.checkInterval)
    }
}

private fun checkTaskResult(taskEntity: VideoTaskEntity) {
    if (taskEntity.taskStatus != 1) return
    if (MivoViaTask.taskIds.contains(taskEntity.taskId)) return
    MivoViaTask.taskIds.add(taskEntity.taskId)
    val jsonObject = JSONObject().apply {
        put("task_id", taskEntity.taskId)
    }
    HttpClient.getInstance().postAsync(
        "https://ai.service.example/snap/query/video_generation/v2/",
        MivoViaTaskCallback(taskEntity),
        jsonObject.toString()
    )
}
