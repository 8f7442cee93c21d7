/*
 * A process-wide singleton slot holding one coroutine Job.
 */
package app.job

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The portrait scan of the picker that is running, so a new album read starts no second one. */
object RefreshJobHolder {
    @JvmStatic
    var job: Job? = null

    /**
     * A Job is itself a CoroutineContext element, so this returns the same object typed for
     * passing as a context.
     */
    @JvmStatic
    val jobContext: CoroutineContext?
        get() = job
}
