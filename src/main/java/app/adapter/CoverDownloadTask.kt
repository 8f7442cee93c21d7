/*
 * Waits two seconds, then logs the StylePV try-free flow state only if the holder's cover view
 * still carries coverTag, so a cover rebound meanwhile is skipped.
 */
package app.adapter

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import kotlinx.coroutines.delay
import snap.ai.alledor.analytics.UserTryFlow

suspend fun EffectImageAdapter.CoverDownloadTask(holder: EffectImageAdapter.EffectViewHolder, coverTag: String?) {
    delay(2000L)
    if (holder.binding.coverIv.tag == coverTag) {
        AnalyticsUtils.logEnumState(
            AnalyticsEvent.TryFree_Flow,
            UserTryFlow.StylePV
        )
    }
}
