package app.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.media2.Logger
import app.ui.EffectVideoListFragment
import strings.StringDecoder
import app.video.PlayerCache
import com.bumptech.glide.Glide
import snap.ai.aiart.activity.CreateActivity
import snap.ai.aiart.activity.ResultActivity
import snap.ai.aiart.databinding.ActivityResultBinding
import app.store.StoreStyleBean

/**
 * Runs one of several deferred UI actions chosen by kind; payload must be the type that branch
 * casts to, or run() throws ClassCastException.
 */
class ActionRunnable(
    val payload: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 moved to its owner, HistoryAdapter.HistoryViewHolder.showDamaged.
            0 -> (payload as HistoryAdapter.HistoryViewHolder).showDamaged()
            // Kind 1 moved to its owner, MainHeaderCallback.logBannerShown.
            1 -> MainHeaderCallback.logBannerShown(payload as List<*>)
            2 -> {
                val fragment = payload as EffectVideoListFragment
                val atLeastResumed = Lifecycle.State.RESUMED
                // The host fragment's state is checked first; the activity lifecycle is only
                // consulted when that state is null.
                val hostState = fragment.hostFragment?.Z?.d
                val isStarted = if (hostState != null) {
                    hostState >= atLeastResumed
                } else {
                    val activity = fragment.hostActivity()
                    if (activity == null) {
                        false
                    } else {
                        val lifecycle = activity.lifecycle
                        lifecycle != null && lifecycle.currentState?.compareTo(atLeastResumed)?.let { it >= 0 } == true
                    }
                }
                // Scrolling is only enabled when the host is at least RESUMED; it is never
                // disabled here.
                if (isStarted) {
                    fragment.scrollEnabled = true
                }
                val adapter = fragment.adapter
                if (adapter != null) {
                    val viewHolders = adapter.holders
                    Logger.log("EffectVideoListAdapter", "tab_" + adapter.tabIndex + " onPause")
                    // When resumed, each holder restarts playback and the holder list is emptied;
                    // otherwise the players stay paused and the list is kept.
                    if (isStarted) {
                        for (item in viewHolders) {
                            item.restartPlay()
                        }
                        viewHolders.clear()
                    } else {
                        for (viewHolder in viewHolders) {
                            val key = viewHolder.playerKey
                            // Holders without a player key, or whose key has no cached player, are
                            // skipped.
                            if (key != null) {
                                val player = PlayerCache.players[key] as ExoPlayer?
                                player?.pause()
                            }
                        }
                    }
                }
            }
            3 -> {
                val activity = payload as CreateActivity
                Logger.logWithLevel(
                    3,
                    activity.logTag,
                    StringDecoder.decode("QWECZS9JOHM6YVZjUiCNgvLlwrucosfl1LqNjOXpo67dvPjl94C_gNTkhJrSkZg=", "hkl15jly")
                )
                // startGenerate is called right after logging, whatever the activity's state.
                activity.startGenerate(30)
            }
            else -> {
                // The other lambda R8 merged here (hiding the result page's toast) went back to
                // ResultActivity.HideToast.
                throw IllegalArgumentException("kind $kind")
            }
        }
    }
}
