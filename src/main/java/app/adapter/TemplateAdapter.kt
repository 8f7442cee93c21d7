/*
 * Shows a strip of ResultModel images for ConfirmDiscardTryFreeFragment, where one cell at a time
 * is selected. A full bind sizes each cell to the crop ratio, loads its image from a
 * remote-configured base URL, and switches between placeholder, retry button and image by
 * loadType. A payload bind redoes all of that except sizing and the retry listener.
 * selectedPosition is the shared state: each bind scales the selected cell up and slides the
 * others away from it. ItemClickListener changes the selection, scrolls to the tapped cell and
 * re-notifies every item with a payload.
 */
package app.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.aitask.PathUtils
import app.model.CropRatio
import strings.StringUtils
import app.ui.ConfirmDiscardTryFreeFragment
import app.utils.DensityUtils
import app.utils.ResourceUtils
import com.bumptech.glide.Glide
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemConfirmDiscardImageBinding
import snap.ai.alledor.model.avatar.ResultModel
import com.chad.library.adapter.base.BaseQuickAdapter

class TemplateAdapter(
    @JvmField val fragment: ConfirmDiscardTryFreeFragment,
    val config: CropRatio
) : BaseQuickAdapter<ResultModel, TemplateAdapter.DiscardImageViewHolder>() {

    /**
     * Index of the selected cell, starting at the first; ItemClickListener sets it, and both bind
     * paths compare each position against it.
     */
    @JvmField var selectedPosition = 0

    class DiscardImageViewHolder(val binding: ItemConfirmDiscardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates without attaching to parent, leaving attachment to RecyclerView.
         */
        constructor(parent: ViewGroup) : this(
            ItemConfirmDiscardImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DiscardImageViewHolder {
        return DiscardImageViewHolder(parent)
    }

    override fun onBindViewHolder(holder: DiscardImageViewHolder, position: Int, item: ResultModel?) {
        val binding = holder.binding
        // A null item leaves the recycled cell with whatever layout and images it last showed.
        item ?: return

        // The height part of the ratio is capped at three times the width
        val width = config.width
        // For example, a 9-by-16 config keeps 9:16, while a 9-by-30 config is cut to 9:27.
        val ratio = "$width:${Math.min(config.height, 3f * width)}"
        val lp = binding.layoutImage.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = ratio
        // Reassigning the params is what makes the new dimensionRatio take effect, since
        // setLayoutParams requests a new layout.
        binding.layoutImage.layoutParams = lp

        // An empty remote value falls back to the same default base, so the URL always starts with
        // a non-empty prefix followed by item.url.
        val basePath = PathUtils.getRemoteConfigString(
            null, "gcs_base_url", "https://assets.example/us/", "getCommonRemoteConfigString(...)"
        )
        val finalImageUrl = StringUtils.concat(
            if (basePath.isNotEmpty()) basePath else "https://assets.example/us/",
            item.url
        )
        // The image is requested for every loadType, including 0 and 1, where its view is hidden.
        Glide.with(holder.itemView)
            .load(finalImageUrl)
            .into(binding.ivImage)

        val res = item.loadType

        // loadType 0 shows only the placeholder, 1 only the retry button and 2 only the image. Any
        // other value changes no visibility, so a recycled cell keeps its previous state.
        when(res) {
            0 -> {
                binding.ivImage?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
                binding.ivPlaceholder?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                binding.btnRetry?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
            }

            1 -> {
                binding.ivImage?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
                binding.ivPlaceholder?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
                binding.btnRetry?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                binding.ivImage?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                binding.ivPlaceholder?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
                binding.btnRetry?.let {
                    if (it.visibility != View.INVISIBLE) {
                        it.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The retry and item listeners capture the bind-time position, so they depend on the cell
        // being rebound whenever positions shift.
        binding.btnRetry.setOnClickListener(RetryClickListener(position, this))

        val isSelected = selectedPosition == position

        // Translation depends only on where this position sits relative to selectedPosition, so a
        // selection change needs every cell rebound, which ItemClickListener does.
        animateLayoutTranslation(holder, position, selectedPosition)
        setSelectedScale(holder, isSelected)

        holder.itemView.setOnClickListener(ItemClickListener(position, this))
    }

    override fun onBindViewHolder(
        holder: DiscardImageViewHolder,
        position: Int,
        item: ResultModel?,
        payloads: List<Any>
    ) {
        val binding = holder.binding

        // Any non-empty payload, such as the "selection_changed" sent by ItemClickListener, takes
        // the partial path; an empty list defers to the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else {
            val basePath = PathUtils.getRemoteConfigString(
                null, "gcs_base_url", "https://assets.example/us/", "getCommonRemoteConfigString(...)"
            )
            // Unlike the full bind, item may be null here; item?.url is then null, and a null
            // loadType matches no branch below.
            val finalImageUrl = StringUtils.concat(
                if (basePath.isNotEmpty()) basePath else "https://assets.example/us/",
                item?.url
            )
            Glide.with(holder.itemView)
                .load(finalImageUrl)
                .into(binding.ivImage)

            when(item?.loadType) {
                0 -> {
                    binding.ivImage?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivPlaceholder?.let {
                        if (it.visibility != View.VISIBLE) {
                            it.visibility = View.VISIBLE
                        }
                    }
                    binding.btnRetry?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
                1 -> {
                    binding.ivImage?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivPlaceholder?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                    binding.btnRetry?.let {
                        if (it.visibility != View.VISIBLE) {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                2 -> {
                    binding.ivImage?.let {
                        if (it.visibility != View.VISIBLE) {
                            it.visibility = View.VISIBLE
                        }
                    }
                    binding.ivPlaceholder?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                    binding.btnRetry?.let {
                        if (it.visibility != View.INVISIBLE) {
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            val isSelected = selectedPosition == position
            animateLayoutTranslation(holder, position, selectedPosition)
            setSelectedScale(holder, isSelected)

            // The retry listener and the crop ratio are not refreshed on this path.
            holder.itemView.setOnClickListener(ItemClickListener(position, this))
        }
    }

    fun animateLayoutTranslation(holder: DiscardImageViewHolder, position: Int, selectedPos: Int) {
        val dimension = ResourceUtils.getDimension(R.dimen.size2)
        val smallSpacing = DensityUtils.dpToPx(context, dimension)
        // With selectedPos 2, positions 0 and 1 shift left by smallSpacing, 3 and beyond shift
        // right, and 2 stays put. The 250 ms animation starts from the current offset.
        val translationX = when {
            position < selectedPos -> -smallSpacing
            position > selectedPos -> smallSpacing
            else -> 0f
        }
        holder.binding.layoutImage.animate()
            .translationX(translationX)
            .setDuration(250)
            .start()
    }

    /** A cell tap selects it (app.adapter.TabSwitchListener's case 0): the strip scrolls it into view and every cell redraws its selection. */
    class ItemClickListener(val position: Int, val adapter: TemplateAdapter) : View.OnClickListener {
        /**
         * Tapping the already selected cell does nothing. The scroll is posted to run after the
         * current message. Each item is notified with a payload, so the partial bind path redraws
         * translation and scale without resizing the cell.
         */
        override fun onClick(view: View) {
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
                val recyclerView = adapter.recyclerView
                recyclerView.post { smoothScrollToPosition(recyclerView, position) }
                for (i in 0 until adapter.itemCount) {
                    adapter.notifyItemChanged(i, "selection_changed")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setSelectedScale(holder: DiscardImageViewHolder, isSelected: Boolean) {
            // 10/9 enlarges the selected cell by about 11 percent, for example 90 px to 100 px;
            // unselected cells animate back to 1.
            val scale = if (isSelected) 10f/9f else 1f
            holder.binding.layoutImage.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(250)
                .start()
        }

        @JvmStatic
        fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
            // Any layout manager other than LinearLayoutManager, or none at all, means no scroll.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel, which works out to 75 ms per inch. At
                    // 420 dpi that is about 0.18 ms per pixel, so 1000 px take about 180 ms.
                    return 75f / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
