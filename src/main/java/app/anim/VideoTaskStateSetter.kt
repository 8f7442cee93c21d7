package app.anim

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import snap.ai.alledor.room.DependencyProvider

/**
 * Coroutine body that marks a video task as seen (isNew cleared) by its uid.
 */
class VideoTaskStateSetter(private val uid: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DependencyProvider.getSettings().dao.markNotNew(uid)
    }
}
