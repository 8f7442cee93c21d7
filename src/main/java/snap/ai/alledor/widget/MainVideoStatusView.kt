/*
 * A home-screen card view that shows one video task and, while that task is being made, re-posts
 * itself on the main looper to refresh an mm:ss elapsed time every second. updateVideoStatus picks
 * the task with the latest startTime and switches to the main thread to hand it, with this view,
 * to VideoStatusUpdateCoroutine. applyStatus fills the card from a task, and run is the one-second
 * tick. The handler, videoTask and the tick chain are shared: applyStatus cancels any pending tick
 * before it sets a new task, and detaching from the window cancels it too.
 */
package snap.ai.alledor.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.VideoStatusUpdateCoroutine
import app.model.MivoViaTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.aiart.R
import snap.ai.aiart.databinding.LayoutMainVideoStatusBinding

/**
 * The floating card on the home screen that follows the user's latest AI video: its style, whether it
 * is still being made (with the time it has taken), failed, or is ready. It shows only while the
 * home screen wants it ([shouldShow]) and there is a video to follow; while a video is being made the
 * card ticks its elapsed time every second.
 */
class MainVideoStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), Runnable {

    @JvmField
    val binding: LayoutMainVideoStatusBinding = LayoutMainVideoStatusBinding.inflate(LayoutInflater.from(context), this)

    /** Ticks the elapsed time while a video is being made. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Whether the home screen shows the card (the tab and scroll state allow it). */
    @JvmField
    var shouldShow = true

    /** The video followed: the newest task, or null when there is none. */
    @JvmField
    var videoTask: MivoViaTask? = null

    /** Follows the newest of [tasks] (by start time), on the main thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateVideoStatus(tasks: List<MivoViaTask>?) {
        // maxByOrNull gives null for a null or empty list, and on equal start times it keeps the
        // first such task in list order.
        val latest = tasks?.maxByOrNull { it.startTime }
        withContext(Dispatchers.Main, VideoStatusUpdateCoroutine(this, latest, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun run() {
        // With no task the tick ends without re-posting.
        val task = videoTask ?: return
        // Only STATUS_MAKING re-posts; a waiting, done or failed task stops the chain and leaves
        // the time text as it is.
        if (task.taskStatus == STATUS_MAKING) {
            binding.tvVideoTime.text = elapsedText(task)
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the pending tick, which would otherwise keep re-posting itself on the main looper
        // after the view is gone.
        handler.removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    private fun elapsedText(task: MivoViaTask): String {
        // Whole seconds since the start, never below zero; e.g. a task started 125,400 ms ago
        // gives 125 s, shown as 02:05. Minutes are not capped, so 3700 s reads 61:40.
        val seconds = ((System.currentTimeMillis() - task.startTime) / 1000L).coerceAtLeast(0L)
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        /** A video task's status: waiting to be sent, being made, made, failed. */
        const val STATUS_WAITING = 0
        const val STATUS_MAKING = 1
        const val STATUS_DONE = 2
        const val STATUS_FAILED = -1

        /** Shows [task] on the card, or hides the card when there is none. */
        @JvmStatic
        fun applyStatus(view: MainVideoStatusView, task: MivoViaTask?) {
            // Cancels the tick for the previous task first, so calling this again leaves at most
            // one chain running; the view.run() below posts a fresh one.
            view.handler.removeCallbacks(view)
            view.videoTask = task
            val binding = view.binding
            if (task == null) {
                view.visibility = View.GONE
                return
            }
            binding.tvVideoName.text = task.styleName
            // Waiting and making both count as in progress; any status other than these two and
            // failed shows as done.
            val making = task.taskStatus == STATUS_WAITING || task.taskStatus == STATUS_MAKING
            val failed = task.taskStatus == STATUS_FAILED
            binding.ivVideoLoading.visibility = if (making) View.VISIBLE else View.GONE
            binding.ivVideoFailed.visibility = if (failed) View.VISIBLE else View.GONE
            binding.btnVideoFailed.visibility = if (failed) View.VISIBLE else View.GONE
            binding.tvVideoTime.visibility = if (making) View.VISIBLE else View.GONE
            binding.tvVideoStatus.text = view.context.getString(
                when {
                    failed -> R.string.generate_fail_title
                    making -> R.string.avatar_status_generating
                    else -> R.string.video_progress_done
                }
            )
            if (making) {
                binding.ivVideoLoading.playAnimation()
                // Starts the tick at once rather than a second later.
                view.run()
            } else {
                binding.ivVideoLoading.cancelAnimation()
            }
            // shouldShow has no setter, so changing it alters nothing on screen until this runs
            // again.
            view.visibility = if (view.shouldShow) View.VISIBLE else View.GONE
            view.isEnabled = view.shouldShow
        }
    }
}
