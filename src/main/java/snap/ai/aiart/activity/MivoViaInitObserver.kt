/*
 * Keeps the dot on MivoViaActivity's binding in step with the stored records: each emission of the
 * DAO's observeAll flow is reduced to one Boolean, repeated values are dropped, and only changes
 * reach the view. The class is itself a suspend (CoroutineScope) -> Unit, so it can be handed to
 * launch, and observe stays suspended while the flow keeps emitting, until that coroutine is
 * cancelled.
 */
package snap.ai.aiart.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import snap.ai.alledor.room.DependencyProvider
import snap.ai.alledor.activity.MivoViaActivity
import snap.ai.alledor.databinding.ActivityMivoViaBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the video dot while any stored record of type 2 is flagged, hides it otherwise.
 */
class MivoViaInitObserver(private val activity: MivoViaActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    // Launched from MivoViaActivity.onCreate as the body of a coroutine.
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // flowOn moves the DAO query, map and distinctUntilChanged onto IO, while collect runs in
        // the launching coroutine's context, which must be the main thread because it touches
        // views.
        DependencyProvider.getInstance().dao.observeAll()
            .map { it.any { record -> record.taskStatus == 2 && record.isNew } }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect { show ->
                with(activity.vb as ActivityMivoViaBinding) {
                    // ivDot is nullable, so a layout without the dot is simply skipped.
                    ivDot?.let { dot ->
                        val targetVisibility = if (show) View.VISIBLE else View.GONE
                        if (dot.visibility != targetVisibility) dot.visibility = targetVisibility
                    }
                }
            }
    }
}
