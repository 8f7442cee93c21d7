/*
 * Schedules and stops the polling of video tasks, and starts the creation of new ones.
 * checkRunnable, posted on App.handler, launches CheckTask in scope on the IO dispatcher and keeps
 * the job in checkJob. CheckTask reposts the runnable, so polling repeats every checkInterval
 * until no task has status 1 or release is called. createTasks turns each status 0 task that has
 * no pendingTasks entry into a VideoTaskBean for MivoViaTask.checkCreateTask. lastCheckTime
 * throttles the runnable.
 */
package app.mivovia

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import snap.ai.aiart.App

import app.model.MivoViaTask as VideoTaskEntity
import app.utils.AppUtils2
import app.video2.VideoTaskBean
import app.media2.Logger

object MivoViaManager {
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("MivoViaManager"))
    var lastCheckTime: Long = 0
    /** The running check pass, cancelled when polling stops. */
    @JvmField
    var checkJob: Job? = null
    const val checkInterval: Long = 30 * 1000L //ms

    @JvmStatic
    fun createTasks(tasks: ArrayList<VideoTaskEntity>) {
        tasks.forEach { taskEntity ->
            if (taskEntity.taskStatus == 0) {
                // Only status 0 tasks not already pending under their uid are created, so repeated
                // calls don't create them twice.
                if (MivoViaTask.pendingTasks[taskEntity.uid] == null) {
                    val taskBean = VideoTaskBean(taskEntity.uid,
                        taskEntity.buyToken, taskEntity.productId, taskEntity.styleId, taskEntity.styleName,
                        taskEntity.localImagePath, taskEntity.serviceImagePath, taskEntity.startTime, taskEntity.key0 ?: "",
                        taskEntity.key1 == "true", taskEntity.key2 ?: "", taskEntity.key3 ?: "0", taskEntity.scoreGroup, 0
                    )
                    Logger.log("MivoViaManager", " checkCreateTask")
                    // A blank buyToken is only logged as an exception, and only when key1 is not
                    // "true"; creation still goes ahead.
                    if (taskBean.buyToken.isBlank() && taskEntity.key1 != "true") {
                        AppUtils2.logException(Exception("MivoViaManager-->buyToken is Empty"))
                    }
                    MivoViaTask.checkCreateTask(taskBean, false)
                }
            }
        }
    }

    @JvmStatic
    fun release() {
        Logger.log("MivoViaManager", "release")
        App.handler.removeCallbacks(checkRunnable)
        scope.launch {
            checkJob?.cancel()
        }
    }

    @JvmField
    val checkRunnable: Runnable = Runnable {
        // For example, if the last pass was 10000 ms ago, 10000 < 30000, so the runnable waits
        // another full interval instead of starting a pass.
        if (System.currentTimeMillis() - lastCheckTime < checkInterval) {
            App.handler.removeCallbacks(checkRunnable)
            App.handler.postDelayed(checkRunnable, checkInterval)
            return@Runnable
        }
        checkJob = scope.launch {
            CheckTask()
        }
    }
}
