/*
 * Shows a multi-type list in which StoreMivoViaBean items become video cards, AvatarGroup entries
 * become grids, and everything else becomes a single style card. When groupSize is nonzero,
 * submitList first wraps runs of StoreStyleBean items into AvatarGroup entries of up to groupSize,
 * then hands the result to the base adapter. bindSizes sizes style and video cards from the grid
 * size, the grouping mode and dimension resources read once at construction.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.main.holder.HomeVideoViewHolder
import app.main.holder.StyleViewHolder2
import app.media2.ResourceHelper
import app.model.AvatarGroup
import app.model.StyleCategory
import app.utils.AppUtils2
import snap.ai.aiart.R
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import com.chad.library.adapter.base.BaseMultiItemAdapter

class StyleAdapter(
    @JvmField val fragment: Fragment,
    val gridWidth: Int,
    val gridHeight: Int,
    val isSmall: Boolean,
    val groupSize: Int,
    @JvmField val styleConfig: ResultCallback,
    @JvmField val avatarModel: StyleCategory
) : BaseMultiItemAdapter<Any?>(emptyList()) {

    @JvmField val styleKey: String = "style_" + avatarModel.key()

    /**
     * Dimensions are read once per adapter in pixels, and bindSizes picks among them by isSmall,
     * groupSize and the grid size.
     */
    val cornerRadiusLarge = AppUtils2.getDimension2(R.dimen.cm_dp_2)
    val cornerRadiusSmall = AppUtils2.getDimension2(R.dimen.cm_dp_0_66)
    val smallIconSize = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_15)
    val largeIconSize = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_18_33)
    val iconSizeThreshold = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_5_5)
    val defaultWidth = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_15_67)
    val videoDefaultHeight = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_11_33)
    val fixedWidth = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_16_33)
    val defaultHeight = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_29)
    val videoDefaultWidth = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_19_33)
    val fixedHeight = AppUtils2.getDimensionPixelSize2(R.dimen.cm_dp_21)

    init {
        // allocated but never used
        LinkedHashMap<Any, Any>()
        // Type ids 1 to 3 must match the values returned by onItemViewType below.
        addItemType(1, StyleListCallbacks(this))
        addItemType(2, VideoItemBinder(this))
        addItemType(3, GridItemBinder(this))
        // A video style is a video card, a group a grid of cards, anything else one style card.
        onItemViewType { position, list ->
            when (list[position]) {
                is StoreMivoViaBean -> 2
                is AvatarGroup -> 3
                else -> 1
            }
        }
    }

    override fun submitList(list: List<Any?>?) {
        // A null list is submitted as empty, and with groupSize 0 the list passes through
        // unchanged.
        var processedList: List<Any?> = list ?: emptyList()
        // After each kept item, the leading StoreStyleBean entries in the next groupSize slots are
        // wrapped into one AvatarGroup. For example, with groupSize 3 and [A, s1, s2, s3, s4] the
        // result is [A, group(s1,s2,s3), s4].
        if (groupSize != 0) {
            val wrapped = ArrayList<Any?>()
            var index = 0
            while (index < processedList.size) {
                // The item at index is always kept unwrapped, including the very first item.
                wrapped.add(processedList[index])
                val nextIndex = index + 1
                if (nextIndex < processedList.size) {
                    // The window covers at most groupSize items after the kept one; e.g. groupSize
                    // 3, index 0 and size 5 give items 1 to 3.
                    val windowEnd = Math.min(nextIndex + groupSize, processedList.size)
                    val subList = processedList.subList(nextIndex, windowEnd)
                    val styles = ArrayList<StoreStyleBean>()
                    for (item in subList) {
                        // Scanning stops at the first non-style item. For example, with groupSize
                        // 2 and [A, B, s1], the window after A starts with B, so nothing is
                        // grouped and B is kept next. The window after B gives group(s1), so the
                        // result is [A, B, group(s1)].
                        if (item is StoreStyleBean) {
                            styles.add(item)
                        } else {
                            break
                        }
                    }
                    if (styles.isNotEmpty()) {
                        wrapped.add(AvatarGroup(styles))
                        // Styles are collected up to the first non-style item and index moves
                        // forward by the number found, so later items in the window are looked at
                        // again on later passes; if no style is found, the next item is kept as is.
                        index = nextIndex + styles.size
                    } else {
                        index = nextIndex
                    }
                } else {
                    // The last item has no window after it and ends the loop.
                    index = nextIndex
                }
            }
            processedList = wrapped
        }
        super.submitList(processedList)
    }

    companion object {
        /**
         * Sets card sizes from the adapter's settings. Holders other than StyleViewHolder2 and
         * HomeVideoViewHolder are left unchanged, and item is read only for video holders, where
         * it must be a StoreMivoViaBean.
         */
        @JvmStatic
        fun bindSizes(
            adapter: StyleAdapter,
            holder: RecyclerView.ViewHolder,
            item: Any?
        ) {
            if (holder is StyleViewHolder2) {
                val height = adapter.gridHeight
                val width = adapter.gridWidth
                val cardView = holder.binding.container
                val mark = holder.binding.icProMark
                val params = cardView.layoutParams
                val markParams = mark.layoutParams
                // With grouping on, every card gets the fixed size. Otherwise a zero grid width or
                // height is replaced by its own default, each side separately.
                val hasGroup = adapter.groupSize > 0
                params.width =
                    if (hasGroup) adapter.fixedWidth
                    else if (width == 0) adapter.defaultWidth else width
                params.height =
                    if (hasGroup) adapter.fixedHeight
                    else if (height == 0) adapter.defaultHeight else height
                // isSmall selects the cm_dp_2 radius, otherwise cm_dp_0_66.
                cardView.setRadius(
                    if (adapter.isSmall) adapter.cornerRadiusLarge else adapter.cornerRadiusSmall
                )
                // The pro mark is resized only when both grid sides are set, and its size follows
                // the grid width, not the final card width. A width below the cm_dp_5_5 threshold
                // gets the cm_dp_15 icon, any other width gets cm_dp_18_33.
                if (width == 0 || height == 0) {
                    // keep defaults
                } else if (width < adapter.iconSizeThreshold) {
                    markParams.width = adapter.smallIconSize
                    markParams.height = adapter.smallIconSize
                } else {
                    markParams.width = adapter.largeIconSize
                    markParams.height = adapter.largeIconSize
                }
                cardView.layoutParams = params
                mark.layoutParams = markParams
            } else if (holder is HomeVideoViewHolder) {
                val bean = item as StoreMivoViaBean
                val itemWidth = bean.itemWidth
                val cardView = holder.binding.container
                var targetWidth = adapter.videoDefaultWidth
                var targetHeight = adapter.videoDefaultHeight
                val context = holder.itemView.context
                val itemHeight = bean.itemHeight
                // Each bean side names a dimension resource, e.g. itemWidth 120 looks up
                // cm_dp_120. If either side is zero, the video defaults stay.
                if (itemWidth != 0 && itemHeight != 0) {
                    try {
                        val widthResId = ResourceHelper.getDimenId(context, "cm_dp_" + itemWidth)
                        val heightResId = ResourceHelper.getDimenId(context, "cm_dp_" + itemHeight)
                        targetWidth = AppUtils2.getDimensionPixelSize2(widthResId)
                        targetHeight = AppUtils2.getDimensionPixelSize2(heightResId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val density = context.resources.displayMetrics.density
                        targetWidth = (itemWidth * density + 0.5f).toInt()
                        targetHeight = (itemHeight * density + 0.5f).toInt()
                    }
                }
                val params = cardView.layoutParams
                params.width = targetWidth
                params.height = targetHeight
                cardView.layoutParams = params
            }
        }
    }
}
