/*
 * Declares the task queries. The suspend calls run once and return a snapshot, while getTaskFlow
 * and observeTasks keep delivering a fresh list as task_info_model changes, for screens that must
 * stay current.
 */
package app.db

import androidx.lifecycle.LiveData
import app.model.TaskInfoModel
import kotlinx.coroutines.flow.Flow

/**
 * The avatar tasks (table task_info_model). The generated TaskInfoDaoImpl runs each call on the
 * database; the suspending ones return through their continuation.
 */
interface AppDao {
    /** The task with this uid, or null. */
    suspend fun getTaskByUid(uid: String): TaskInfoModel?

    /** The task the server knows under this task id, or null. */
    suspend fun getTaskByTaskId(taskId: String): TaskInfoModel?

    /** Paid or free tasks, newest first, as the table changes. */
    fun getTaskFlow(): Flow<List<TaskInfoModel>>

    /** Paid or free tasks, newest first. */
    suspend fun getAvatarList(): List<TaskInfoModel>

    /** The newest paid or free task, or null. */
    suspend fun getLatestTask(): TaskInfoModel?

    /** Finished paid or free tasks of one pack size (bs). */
    suspend fun getTasksByBs(bs: String): List<TaskInfoModel>

    /**
     * Unlike the other writes, this does not suspend, so it blocks the thread that calls it.
     */
    fun insertTask(taskInfoModel: TaskInfoModel)

    /** Writes the task back by its id; returns the rows changed. */
    suspend fun updateTask(taskInfoModel: TaskInfoModel): Int

    /** Clears the new mark of the task with this uid. */
    suspend fun markSeen(uid: String)

    /** Paid or free tasks, newest first, as the table changes. */
    fun observeTasks(): LiveData<List<TaskInfoModel>>
}
