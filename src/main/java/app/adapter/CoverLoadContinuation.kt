/*
 * A suspend block for launch: it waits, compares the cover view's current tag with the tag
 * captured at bind, and logs only when they match.
 */
package app.adapter

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import snap.ai.alledor.analytics.UserTryFlow

/**
 * Counts a locked special style as seen: 2 s after it is bound, if its cover view still carries
 * the same tag (the holder was not rebound meanwhile), StylePV is logged in the try-free flow.
 */
class CoverLoadContinuation(
    private val cover: View,
    private val coverTag: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the job is cancelled within the 2 s nothing is logged.
        delay(2000L)
        // Tags are compared by equals. If the view is bound with "a" and rebound with "b" at 1 s,
        // the check at 2 s fails and nothing is logged.
        if (cover.tag == coverTag) {
            AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.StylePV)
        }
    }
}
