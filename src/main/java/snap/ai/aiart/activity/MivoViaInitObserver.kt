package snap.ai.aiart.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import snap.ai.alledor.room.DependencyProvider
import snap.ai.alledor.activity.MivoViaActivity

/**
 * Shows the video dot while any stored record of type 2 is flagged, hides it otherwise.
 */
class MivoViaInitObserver(private val activity: MivoViaActivity) {

    suspend fun observe() {
        // The mapped flag is computed on the IO dispatcher through flowOn, while collection and
        // the view update stay on the caller's context, which must be the main thread.
        DependencyProvider.getInstance().dao.observeAll()
            .map { it.any { record -> record.type == 2 && record.isNew } }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect { show ->
                with(activity.vb) {
                    ivDot?.let { dot ->
                        val targetVisibility = if (show) View.VISIBLE else View.GONE
                        // Writing only on change avoids a needless relayout when the same value is
                        // re-emitted.
                        if (dot.visibility != targetVisibility) dot.visibility = targetVisibility
                    }
                }
            }
    }
}
