/*
 * After two seconds, logs the try-free page view only if the holder's image tag still equals the
 * URL, meaning it was not rebound meanwhile.
 */
package app.main.holder

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import kotlinx.coroutines.delay
import snap.ai.aiart.analytics.UserTryFlow

suspend fun styleTryFreeCoroutine(holder: HomeStyleChildViewHolder, fullFinalImageUrl: String) {

    delay(2000L)

    if (holder.binding.imageItem.tag == fullFinalImageUrl) {
        AnalyticsUtils.logEnumState(
            AnalyticsEvent.TryFree_Flow,
            UserTryFlow.StylePV
        )
    }
}
