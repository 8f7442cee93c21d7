/*
 * Applies a task response to the stored task it matches, picking the new state from the call-site
 * status code together with the response's own status. The task is then saved through the remote
 * repository's dao, logged, and posted to AvatarTaskManager2.taskInfoLiveData so observers see the
 * saved state. For status 0, or status 3 when styles are present, each image URL becomes a
 * GeneratedImage row in the history repository. A response that matches no stored task changes
 * nothing.
 */
package app.avatar

import app.media2.Logger
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.appdata.AppState
import app.model.GeneratedImage
import java.io.File
import snap.ai.alledor.room.DependencyProvider
import files.AppFilesDir

internal suspend fun avatarOnSuccess(response: AvatarTaskInfo, status: Int) {
    // A non-blank uid takes priority and taskId is only the fallback; if neither lookup finds a
    // task, the function returns before any write, post or analytics call.
    val task = if (!response.uid.isBlank()) {
        DependencyProvider.getRemoteRepository().dao.getTaskByUid(response.uid)
    } else {
        DependencyProvider.getRemoteRepository().dao.getTaskByTaskId(response.taskId)
    } ?: return

    if (status == 0) {
        if (response.status == 1) {
            task.taskStatus = -1
        } else {
            // Start time is kept in epoch seconds, the same unit the status-1 branch subtracts it
            // from.
            task.startTime = System.currentTimeMillis() / 1000
            task.taskId = response.taskId
            task.leftTime = response.waitTime
            task.totalTime = response.waitTime
            task.waitTask = response.waitTask
            task.taskStatus = 2
            if (task.extra2 == "true") {
                val key = AppDataStore.Keys.sessionCountKey()
                val count = AppDataStore.getInt(key, 0)
                // This branch only lifts the session counter from 0 to 1, while the status-1
                // failure branch increments it without a cap.
                if (count < 1) {
                    AppDataStore.set(key, count + 1)
                }
            }
        }
    } else if (status == 1) {
        if (response.status == 0) {
            AppState.isLoggedIn = true
            task.taskStatus = 1
        } else if (response.status == 1) {
            AppState.PageIndex++
            task.taskStatus = -1
            if (task.extra2 == "true") {
                val key = AppDataStore.Keys.sessionCountKey()
                AppDataStore.set(key, AppDataStore.getInt(key, 0) + 1)
            }
        } else if (response.status == 2) {
            task.taskStatus = 2
            val elapsed = System.currentTimeMillis() / 1000 - task.startTime
            // Elapsed seconds divided by 60 give whole minutes. For example, with totalTime 5 and
            // a start 420 seconds ago, 5 - 7 < 0, so totalTime becomes needWaitTime + 7. A
            // totalTime of 0 is recomputed the same way.
            if (task.totalTime - elapsed / 60 < 0 || task.totalTime == 0) {
                task.totalTime = response.needWaitTime + ((System.currentTimeMillis() / 1000 - task.startTime) / 60).toInt()
            }
            task.leftTime = response.needWaitTime
            task.waitTask = response.waitTask
        }
    } else if (status == 2) {
        // Any status-2 call marks the task failed, clears its buyToken and resets PageIndex,
        // whatever the response holds.
        task.taskStatus = -1
        task.buyToken = ""
        AppState.PageIndex = 0
    } else if (status == 3) {
        if (response.status == 1) {
            task.taskStatus = -1
        } else {
            // A zero waitTime means needWaitTime is used for both the total and the remaining
            // time.
            if (response.waitTime == 0) {
                task.taskId = response.taskId
                task.totalTime = response.needWaitTime
                task.leftTime = response.needWaitTime
                task.waitTask = response.waitTask
            } else {
                task.taskId = response.taskId
                task.totalTime = response.waitTime
                task.leftTime = response.waitTime
                task.waitTask = response.waitTask
            }
            task.taskStatus = 2
        }
    }

    if (task.taskStatus == 1) {
        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Create")
    }

    // The task is saved before it is posted, so observers never see state that is not yet stored.
    DependencyProvider.getRemoteRepository().dao.updateTask(task)
    Logger.log(3, "AvatarTaskManager", "onSuccess: " + task.uid)
    AvatarTaskManager2.taskInfoLiveData.postValue(task)

    // Images are stored only for a new task or for a status-3 result that carries styles
    if ((status != 3 || response.styles.isEmpty()) && status != 0) {
        return
    }

    val images = mutableListOf<GeneratedImage>()
    for (style in response.styles) {
        for (imageUrl in style.lines) {
            // Each URL maps to a file directly under the app files directory, named after the
            // last segment of the URL.
            val localPath = "${AppFilesDir.filesDir()}${File.separator}${imageUrl.substringAfterLast("/")}"
            // Each image is tied to the response's taskId, the task's uid and the style text it
            // came under.
            val image = GeneratedImage(0L, response.taskId, "", localPath, imageUrl, 0L, style.text, task.uid, false, false, false, false, null, null, null, null)
            images.add(image)
        }
    }

    // If insertAll throws, the same list is retried once with insertAllSuspend, and a second
    // failure propagates to the caller.
    try {
        DependencyProvider.getHistoryRepository().dao.insertAll(images)
    } catch (e: Exception) {
        DependencyProvider.getHistoryRepository().dao.insertAllSuspend(images)
    }
}
