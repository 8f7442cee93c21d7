/*
 * Runs as a suspend function object: it waits two seconds, then compares the card's cover tag with
 * the one captured when the task was made. The tag works as a binding token, so a holder rebound
 * to another card in the meantime logs nothing.
 */
package app.main.holder

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import snap.ai.alledor.analytics.UserTryFlow

/**
 * Counts a locked Pro style card as seen: 2 s after it is bound, if the card still shows the same
 * cover (the holder was not rebound meanwhile), StylePV is logged in the try-free flow.
 */
class StyleLoadTask(
    private val holder: StyleViewHolder2,
    private val coverTag: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // Compared with ==, so two null tags also count as the same cover.
        if (holder.binding.imageItem.tag == coverTag) {
            AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.StylePV)
        }
    }
}
