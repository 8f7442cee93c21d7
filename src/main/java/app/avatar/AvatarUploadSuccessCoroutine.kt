package app.avatar

import snap.ai.alledor.room.DependencyProvider

/**
 * Marks the task with status 4, saves it, submits it, then posts it; a uid with no stored task is
 * ignored.
 */
internal suspend fun avatarUploadSuccess(uid: String) {
    val task = DependencyProvider.getRemoteRepository().dao.findByKey(uid) ?: return
    task.taskStatus = 4
    DependencyProvider.getRemoteRepository().dao.update(task)
    val mgr = AvatarTaskManager
    mgr.submitTask(task)
    mgr.taskInfoLiveData.postValue(task)
}
