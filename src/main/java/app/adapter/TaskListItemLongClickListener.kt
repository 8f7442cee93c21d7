/*
 * Binds a waiting or generating task into its progress card. A full bind sets the title, date and
 * cover, then the progress. A bind that carries any payload redraws only the progress, from the
 * time elapsed since startTime measured against TaskListAdapter.EXPECTED_MILLIS. A periodic
 * refresh can therefore update the estimate without reloading the cover.
 */
package app.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.MivoViaTask
import com.chad.library.adapter.base.BaseMultiItemAdapter
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemVideoTaskLoadingCardBinding

/**
 * Row type 1 of TaskListAdapter: a task waiting or generating, with its progress and time left.
 * The "updateTimer" and "refresh" payloads rebind only the progress.
 */
class TaskListItemLongClickListener(private val adapter: TaskListAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<MivoViaTask, TaskListItemLongClickListener.Holder> {

    class Holder(val binding: ItemVideoTaskLoadingCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemVideoTaskLoadingCardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: Holder, position: Int, item: MivoViaTask?) {
        /**
         * A null item leaves the card as it was.
         */
        if (item == null) return
        val b = holder.binding
        b.tvTitle.text = item.styleName
        b.tvCreateTime.text = DateFormat.format("yyyy-MM-dd HH:mm", item.startTime)
        loadCover(b.ivCover, item.localImagePath)
        bindProgress(holder, item)
    }

    override fun onBind(holder: Holder, position: Int, item: MivoViaTask?, payloads: List<Any>) {
        // The payload contents are not checked: any non-empty payload list, not only "updateTimer"
        // or "refresh", rebinds only the progress.
        if (payloads.isEmpty() || item == null) onBind(holder, position, item) else bindProgress(holder, item)
    }

    private fun bindProgress(holder: Holder, item: MivoViaTask) {
        val b = holder.binding
        val context = b.root.context
        // A start time later than the clock counts as 0 elapsed instead of going negative.
        val elapsed = (System.currentTimeMillis() - item.startTime).coerceAtLeast(0)
        // Progress follows the typical generation time and stays below 100 until the task is done.
        val percent = (elapsed * 100 / TaskListAdapter.EXPECTED_MILLIS).toInt().coerceIn(0, 99)
        b.progressBar.max = 100
        b.progressBar.progress = percent
        b.tvProgress.text = context.getString(R.string.loading_progress, percent)
        // Integer division rounds down. 90000 ms elapsed leaves 90000/60000 = 1 minute, and 30000
        // ms leaves 2. Once the expected time has passed, the negative result is held at 1.
        val leftMinutes = ((TaskListAdapter.EXPECTED_MILLIS - elapsed) / 60000L).toInt().coerceAtLeast(1)
        // A waiting task (status 0) shows the waiting text instead of the minutes estimate.
        b.tvLeftTime.text = if (item.taskStatus == 0) context.getString(R.string.video_task_waiting)
        else context.getString(R.string.video_task_left_time, leftMinutes)
    }
}
