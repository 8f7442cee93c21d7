/*
 * Binds a finished or failed task into its card and holds the cover loader that both task cards
 * share. The card's state comes from taskStatus and the saved video file: -1 marks the task
 * failed. A video path that is not blank but no longer points to a file marks it expired. The
 * button text is picked from these two checks.
 */
package app.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.MivoViaTask
import com.chad.library.adapter.base.BaseMultiItemAdapter
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemVideoTaskCardBinding
import java.io.File

/**
 * Row type 0 of TaskListAdapter: a finished or failed task with its cover, name, date, the view
 * (or retry) button and the delete button.
 */
class TaskListItemClickListener(private val adapter: TaskListAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<MivoViaTask, TaskListItemClickListener.Holder> {

    class Holder(val binding: ItemVideoTaskCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each row inflates its own card binding, and the Holder keeps it.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemVideoTaskCardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: Holder, position: Int, item: MivoViaTask?) {
        /**
         * A null item leaves the card as it was.
         */
        if (item == null) return
        val b = holder.binding
        val context = b.root.context
        b.tvTitle.text = item.styleName
        /**
         * startTime is read as epoch milliseconds and is shown in local time.
         */
        b.tvCreateTime.text = DateFormat.format("yyyy-MM-dd HH:mm", item.startTime)
        loadCover(b.ivCover, item.localImagePath)
        val failed = item.taskStatus == -1
        /**
         * A failed task is never also expired. A blank save path never counts as expired either,
         * so a task with no path keeps the view button.
         */
        val expired = !failed && item.videoSavePath.isNotBlank() && !File(item.videoSavePath).isFile
        b.ivFailed.visibility = if (failed) android.view.View.VISIBLE else android.view.View.GONE
        b.ivExpired.visibility = if (expired) android.view.View.VISIBLE else android.view.View.GONE
        b.btnView.text = context.getString(
            when {
                // Failed comes before expired in this choice, although the two cannot both be
                // true.
                failed -> R.string.generate_fail_retry
                expired -> R.string.video_task_expired
                else -> R.string.video_task_view
            }
        )
    }
}

/** Shows the task's photo as its cover, scaled down. */
internal fun loadCover(view: android.widget.ImageView, path: String?) {
    // A blank or missing path clears the image, so a reused row does not keep the previous task's
    // cover.
    if (path.isNullOrBlank() || !File(path).isFile) {
        view.setImageDrawable(null)
        return
    }
    // inSampleSize 4 decodes a quarter of the width and height, which is 1/16 of the pixels. For
    // example, a 4000×3000 photo is decoded as 1000×750.
    val options = BitmapFactory.Options().apply { inSampleSize = 4 }
    // The file is read and decoded on the calling thread. A file that cannot be decoded gives a
    // null bitmap, which clears the view.
    view.setImageBitmap(File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) })
}
