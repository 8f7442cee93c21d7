/*
 * Runs one of several deferred UI actions picked by kind, and casts payload to the type that
 * branch expects. Kind 0 blanks a history cell's image and shows its damaged marker, and 1 logs a
 * style page view for a banner. Kind 2 resumes or pauses an effect video list's players by
 * lifecycle state, and 3 logs and starts generation on a create screen. Any other kind hides the
 * result screen's toast. A payload of the wrong type for its kind throws ClassCastException when
 * run.
 */
package app.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.media2.Logger
import app.player.ExoPlayerHandle
import app.ui.EffectVideoListFragment
import app.util.StringDecoder
import app.video.PlayerCache
import com.bumptech.glide.Glide
import snap.ai.aiart.activity.CreateActivity
import snap.ai.aiart.activity.ResultActivity
import snap.ai.aiart.databinding.ActivityResultBinding
import snap.ai.aiart.store.bean.StoreAvatarBean

class ActionRunnable(
    val payload: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = (payload as HistoryAdapter.HistoryViewHolder).binding
                val imageView = binding.ivImage
                // Only an attached image is cleared and marked; otherwise nothing changes.
                if (imageView.isAttachedToWindow) {
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageDrawable(null)
                    val damaged = binding.ivDamaged
                    // 0 is View.VISIBLE, and the check skips a redundant set when the marker is
                    // already shown.
                    if (damaged != null && damaged.visibility != 0) {
                        damaged.visibility = 0
                    }
                }
            }
            1 -> {
                val list = payload as List<*>
                // The event is tagged with the first item's styleId and is logged only when that
                // first item is a StoreAvatarBean; an empty list logs nothing.
                if (list.isNotEmpty() && list[0] is StoreAvatarBean) {
                    AnalyticsUtils.logEvent(
                        AnalyticsEvent.StyleMainpage_PV,
                        "Banner_" + (list[0] as StoreAvatarBean).styleId
                    )
                }
            }
            2 -> {
                val fragment = payload as EffectVideoListFragment
                val atLeastResumed = Lifecycle.State.RESUMED
                val hostState = fragment.hostFragment?.Z?.d
                // Resumed or later counts as started. The value from the host fragment chain is
                // used when it is non-null, otherwise the host activity's lifecycle; with neither,
                // the result is false.
                val isStarted = if (hostState != null) {
                    hostState >= atLeastResumed
                } else {
                    val activity = fragment.hostActivity()
                    if (activity == null) {
                        false
                    } else {
                        val lifecycle = activity.lifecycle
                        // A null current state makes the comparison null, which is not true, so
                        // this yields false.
                        lifecycle != null && lifecycle.currentState?.compareTo(atLeastResumed)?.let { it >= 0 } == true
                    }
                }
                if (isStarted) {
                    fragment.scrollEnabled = true
                }
                val adapter = fragment.adapter
                if (adapter != null) {
                    val viewHolders = adapter.holders
                    Logger.log("EffectVideoListAdapter", "tab_" + adapter.tabIndex + " onPause")
                    // When resumed, each waiting holder restarts playback and the list is emptied
                    // so it is not replayed; otherwise players are only paused and the holders are
                    // kept.
                    if (isStarted) {
                        for (item in viewHolders) {
                            item.restartPlay()
                        }
                        viewHolders.clear()
                    } else {
                        for (viewHolder in viewHolders) {
                            val key = viewHolder.playerKey
                            if (key != null) {
                                // Holders without a key, or keys with no cached player, are
                                // skipped.
                                val player: ExoPlayerHandle? = PlayerCache.players[key] as ExoPlayer?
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
                activity.startGenerate(30)
            }
            else -> {
                ((payload as ResultActivity).vb as ActivityResultBinding).toastTv.visibility = View.GONE
            }
        }
    }
}
