/*
 * Two seconds after run starts, logs a StylePV try-free event. It logs only if the holder's cover
 * still carries expectedTag and the adapter's context is an f.d_2 whose lifecycle is resumed.
 */
package app.adapter

import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import kotlinx.coroutines.delay
import snap.ai.aiart.analytics.UserTryFlow

class StyleTryFreeTracker(
    private val adapter: RandomStyleAdapter,
    private val holder: RandomStyleAdapter.StyleViewHolder,
    private val expectedTag: String?
) {
    suspend fun run() {
        delay(2000L)

        val context = adapter.context
        val isResumed = (context as? f.d_2)
            ?.lifecycle
            ?.currentState == Lifecycle.State.RESUMED
        if (holder.binding.coverIv.tag == expectedTag && isResumed) {
            AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.StylePV)
        }
    }
}
