/*
 * Marks the stored task with this uid as status 4, saves it, submits it, then posts it; an unknown
 * uid does nothing.
 */
package app.avatar

import snap.ai.alledor.room.DependencyProvider

internal suspend fun avatarUploadSuccess(uid: String) {
    val task = DependencyProvider.getRemoteRepository().dao.getTaskByUid(uid) ?: return
    task.taskStatus = 4
    DependencyProvider.getRemoteRepository().dao.updateTask(task)
    val mgr = AvatarTaskManager2
    mgr.submitTask(task)
    mgr.taskInfoLiveData.postValue(task)
}
