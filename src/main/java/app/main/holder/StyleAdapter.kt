/*
 * Adapter for the style grid. It sizes every new StyleViewHolder from dimension resources and
 * forwards full binds to StyleViewHolder.bind. When the "isPlayAnim" payload is present it calls
 * refreshAnimation instead.
 */
package app.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import app.store.StoreStyleBean
import app.utils.AppUtils as AppUtils2
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemMainStyleBinding

class StyleAdapter(val fragment: Fragment) : BaseQuickAdapter<StoreStyleBean, StyleViewHolder>() {
    /**
     * Dimensions are read once when the adapter is built and reused for every holder.
     */
    val cornerRadius = AppUtils2.getDimension(R.dimen.custom_corner_radius_8)
    val iconSize = AppUtils2.getDimensionPixelSize(R.dimen._32dp)
    val itemWidth = AppUtils2.getDimensionPixelSize(R.dimen._144dp)
    val itemHeight = AppUtils2.getDimensionPixelSize(R.dimen._176dp)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): StyleViewHolder {
        val binding = ItemMainStyleBinding.inflate(LayoutInflater.from(context), parent, false)

        val holder = StyleViewHolder(binding)

        // The container and pro mark get fixed pixel sizes here, overriding layout values, so each
        // tile is 144dp by 176dp.
        val containerParams = binding.container.layoutParams!!
            .apply {
                width = itemWidth
                height = itemHeight
            }
        binding.container.layoutParams = containerParams

        binding.container.radius = cornerRadius

        val maskParams = binding.icProMark.layoutParams!!
            .apply {
                width = iconSize
                height = iconSize
            }
        binding.icProMark.layoutParams = maskParams

        return holder
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int, item: StoreStyleBean?){
        // A null item leaves the holder showing whatever it was bound to before.
        item?.let {
            holder.bind(fragment, it)
        }
    }

    override fun onBindViewHolder(
        holder: StyleViewHolder,
        position: Int,
        item: StoreStyleBean?,
        payloads: List<Any>
    ) {
        val viewHolder = holder
        // No payloads means a full rebind through the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, item,  payloads)
        } else if (payloads.contains("isPlayAnim")) {
            item?.let { viewHolder.refreshAnimation(it) }
        }  else {
            super.onBindViewHolder(viewHolder, position, item, payloads)
        }
    }
}
