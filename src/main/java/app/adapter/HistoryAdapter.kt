/*
 * Binds history records into image cells whose height follows each record's aspect ratio, and
 * loads them through Glide into a CoverDownloader target. The local file is loaded when it exists,
 * the remote URL otherwise. A record whose id is in failedIds and has no local file skips loading
 * and shows the damaged marker directly. Items are diffed by recordId for identity and by equality
 * for content, and taps are passed to fragmentHost.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cover.CoverDownloader
import app.list.DiffListAdapter
import app.model.HistoryRecord
import app.ui.ResultActionHandler
import com.bumptech.glide.Glide
import snap.ai.aiart.databinding.ItemHistoryRecordBinding
import java.io.File

class HistoryAdapter : DiffListAdapter<HistoryRecord>(DIFF_CALLBACK) {

    @JvmField
    var itemWidth: Int = 0
    @JvmField
    var fragmentHost: ResultActionHandler? = null
    /**
     * Ids listed here are not fetched from their URL when their local file is missing.
     */
    @JvmField
    val failedIds: MutableSet<Long?> = LinkedHashSet()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HistoryViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: HistoryRecord?
    ) {
        val viewHolder = holder as HistoryViewHolder
        val record = item
        val binding = viewHolder.binding
        // A null item returns early, so the cell keeps whatever image and click listener it had.
        if (record == null) return
        val previewWidth = record.imageWidth
        val previewHeight = record.imageHeight
        // Height is scaled from itemWidth by the image ratio in Long arithmetic to avoid Int
        // overflow; e.g. itemWidth 540 with a 1080x1920 image gives 540*1920/1080 = 960. Any zero
        // dimension keeps the current height.
        if (itemWidth > 0 && previewWidth > 0 && previewHeight > 0) {
            val root = binding.root
            val layoutParams = root.layoutParams
            layoutParams.height = ((itemWidth.toLong() * previewHeight) / previewWidth).toInt()
            root.layoutParams = layoutParams
        }
        val file = File(record.imagePath)
        val fileExists = file.exists()
        if (fileExists || !failedIds.contains(record.recordId)) {
            // An existing local file is used instead of the URL.
            val model: Any = if (fileExists) file else record.imageUrl
            // The same target is also handed to CoverRequestListener with the record.
            // RemoveItemTask is told whether the file existed, and AddItemTask gets the holder.
            val listener = CoverDownloader(
                binding.ivImage, binding.ivPlaceholder, binding.btnRetry, binding.ivDamaged,
                RemoveItemTask(this, record, fileExists),
                AddItemTask(this, record, viewHolder)
            )
            val binder = Glide.with(binding.ivImage).load(model).listener(CoverRequestListener(listener, record))
            binder.into(listener)
        } else {
            // For a failed record without a file, any pending request is cleared. Then 8
            // (View.GONE) hides the placeholder and retry button, and 0 (View.VISIBLE) shows the
            // damaged marker.
            Glide.with(binding.ivImage).clear(binding.ivImage)
            binding.ivImage.setImageDrawable(null)
            val placeholder = binding.ivPlaceholder
            if (placeholder != null && placeholder.visibility != 8) {
                placeholder.visibility = 8
            }
            val retryButton = binding.btnRetry
            if (retryButton != null && retryButton.visibility != 8) {
                retryButton.visibility = 8
            }
            val damaged = binding.ivDamaged
            if (damaged != null && damaged.visibility != 0) {
                damaged.visibility = 0
            }
        }
        // A tap opens the record (DelegatingClickListener type 0 did this; its other type is BRVAH's own).
        binding.root.setOnClickListener { fragmentHost?.handle(record) }
    }

    class HistoryViewHolder(@JvmField val binding: ItemHistoryRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemHistoryRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        init {
            // Clips the cell's contents to the root view's outline.
            binding.root.clipToOutline = true
        }

        /** The image failed to load: clears it and shows the damaged marker (moved from ActionRunnable kind 0). */
        fun showDamaged() {
                val imageView = binding.ivImage
                if (imageView.isAttachedToWindow) {
                    Glide.with(imageView).clear(imageView)
                    imageView.setImageDrawable(null)
                    val damaged = binding.ivDamaged
                    if (damaged != null && damaged.visibility != 0) {
                        damaged.visibility = 0
                    }
                }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<HistoryRecord>() {
        /**
         * Content equality uses HistoryRecord's equals, so a record that compares unequal is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: HistoryRecord, newItem: HistoryRecord): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is the recordId alone, so records sharing an id are treated as one item that
         * moved or changed.
         */
        override fun areItemsTheSame(oldItem: HistoryRecord, newItem: HistoryRecord): Boolean {
            return oldItem.recordId == newItem.recordId
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback()
    }
}
