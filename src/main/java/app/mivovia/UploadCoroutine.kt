/*
 * Used as a coroutine body: invoking it with a scope runs one database update for the task and
 * returns.
 */
package app.mivovia

import app.video2.VideoTaskBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import snap.ai.alledor.room.DependencyProvider

/**
 * Coroutine body launched once the photo of a task is uploaded: stores its storage path in the
 * task's row, so a task created again later is submitted without a second upload.
 */
class UploadCoroutine(private val bean: VideoTaskBean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Keyed by uid. The path is read from the bean only at this point, so it must already be
        // set when the coroutine is launched.
        DependencyProvider.getDB().videoTaskDao.updateServiceImagePath(bean.uid, bean.serviceImagePath)
    }
}
