package app.avatar

import app.model.TaskInfoModel
import data.AvatarDaoWrapper

/** The stored avatar task with this uid, or null. */
suspend fun AvatarDaoWrapper.getTaskInfo(uid: String): TaskInfoModel? = dao.getTaskByUid(uid)

/** Writes the task's row back; the count of rows changed. */
suspend fun AvatarDaoWrapper.updateTaskInfo(task: TaskInfoModel): Int = dao.updateTask(task)
