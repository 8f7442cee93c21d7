/*
 * Runs as the coroutine body that VideoTaskItemClick launches in the fragment's lifecycle scope.
 * The database write runs on the IO dispatcher. Only after it returns does checkCreateTask start
 * the task again, so the row is already reset when the new task is made.
 */
package app.ui

import app.model.MivoViaTask as VideoTaskEntity
import app.mivovia.MivoViaTask
import app.video2.VideoTaskBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.alledor.fragment.VideoTaskListFragment
import snap.ai.alledor.room.DependencyProvider

/**
 * Coroutine body of a tap on a failed task: the row goes back to waiting (status 0) with the
 * retry's start time and photo path, and the task is created again.
 */
class TaskItemSuspend(
    private val task: VideoTaskEntity,
    private val fragment: VideoTaskListFragment,
    private val bean: VideoTaskBean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val dao = DependencyProvider.getDB().videoTaskDao
            task.taskStatus = 0
            // taskId is emptied so that the row carries no id from the failed run.
            task.taskId = ""
            task.startTime = bean.startTime
            task.serviceImagePath = bean.serviceImagePath
            dao.update(task)
        }
        // withContext has returned by now, so this call runs on the launching scope's dispatcher,
        // not on IO.
        MivoViaTask.checkCreateTask(bean, true)
    }
}
