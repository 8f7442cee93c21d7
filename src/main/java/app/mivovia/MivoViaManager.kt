package app.mivovia

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import snap.ai.aiart.App

import app.entity.VideoTaskEntity
import app.report.ErrorReporter
import app.state.Assertions
import app.util.RoomSchemaUtil
import app.video2.VideoTaskBean
import app.media2.Logger

object MivoViaManager {
    /**
     * SupervisorJob keeps one failed check from cancelling the scope and later launches.
     */
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("MivoViaManager"))
    var lastCheckTime: Long = 0
    /**
     * 30 * 1000 = 30000 ms between checks.
     */
    val checkInterval: Long = 30 * 1000L //ms

    fun createTasks(tasks: ArrayList<VideoTaskEntity>) {
        tasks.forEach { taskEntity ->
            if (taskEntity.status == 0) {
                // Only status 0 tasks not already pending under their key are created, so repeated
                // calls don't create them twice.
                if (MivoViaTask.pendingTasks[taskEntity.key] == null) {
                    val taskBean = VideoTaskBean(taskEntity.key,
                        taskEntity.templateId, taskEntity.prompt, taskEntity.imagePath, taskEntity.ratio,
                        taskEntity.duration, null, taskEntity.createTime,  taskEntity.productId ?: "",
                        false, taskEntity.purchaseToken ?: "", null, taskEntity.modelName
                    )
                    Logger.log("MivoViaManager", " checkCreateTask")
                    // A blank buy token on a non-free task is only reported, and creation still
                    // goes ahead.
                    if (taskBean.buyToken.isBlank() && taskEntity.freeFlag != "true") {
                        ErrorReporter.report(Exception("MivoViaManager-->buyToken is Empty"))
                    }
                    MivoViaTask.checkCreateTask(taskBean, false)
                }
            }
        }
    }

    fun release() {
        Logger.log("MivoViaManager", "release")
        App.handler.removeCallbacks(checkRunnable)
        scope.launch {
            Assertions.job?.also { AppRoomDataBase ->
                RoomSchemaUtil.stop(AppRoomDataBase)
            }
        }
    }

    val checkRunnable: Runnable = Runnable {
        // If the last check was under 30000 ms ago, the runnable is re-posted a full interval
        // later. For example, a check 10 s ago means waiting 30 s, not 20.
        if (System.currentTimeMillis() - lastCheckTime < checkInterval) {
            App.handler.removeCallbacks(checkRunnable)
            App.handler.postDelayed(checkRunnable, checkInterval)
            return@Runnable
        }
        scope.launch {
            CheckTask()
        }
    }
}
