/*
 * Binds a list of StoreStyleBean cards. Card size, corner radius and pro-mark size are fixed from
 * dimension resources that are read once, when the adapter is built. Full binds pass the fragment
 * to the holder's bindItem, while an "isPlayAnim" payload triggers the lighter bindItemSimple
 * without it.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.holder.StyleViewHolder2
import app.store.StoreStyleBean
import app.utils.AppUtils as AppUtils2
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemMainStyleBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class MainStyleAdapter2(private val fragment: Fragment) :
    BaseQuickAdapter<StoreStyleBean, StyleViewHolder2>() {
    private val cornerRadius = AppUtils2.getDimension(R.dimen.dp_2)

    private val markSize = AppUtils2.getDimensionPixelSize(R.dimen.dp_15)
    private val itemWidth = AppUtils2.getDimensionPixelSize(R.dimen.dp_152)
    private val itemHeight = AppUtils2.getDimensionPixelSize(R.dimen.dp_176)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): StyleViewHolder2 {
        val binding = ItemMainStyleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        val holder = StyleViewHolder2(binding)

        // Width and height are set once per created holder, not on each bind.
        holder.binding.container.layoutParams = holder.binding.container.layoutParams.apply {
            width = itemWidth
            height = itemHeight
        }

        holder.binding.container.radius = cornerRadius
        holder.binding.icProMark.layoutParams = holder.binding.icProMark.layoutParams.apply {
            height = markSize
            width = markSize
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: StyleViewHolder2,
        position: Int,
        item: StoreStyleBean?
    ) {
        // A null item leaves the holder as it was. The values -1 and null are passed unchanged to
        // bindItem.
        item?.let {
            holder.bindItem(fragment, it, -1, null)
        }
    }

    override fun onBindViewHolder(
        holder: StyleViewHolder2,
        position: Int,
        item: StoreStyleBean?,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind through the default path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads)
            return
        }
        // "isPlayAnim" anywhere in the payloads takes priority over the others. Any other
        // non-empty payloads go to the default handling.
        if (payloads.contains("isPlayAnim")) {
            item?.let {
                holder.bindItemSimple(item, -1, null)
            }
            return
        }
        super.onBindViewHolder(holder, position, item, payloads)
    }
}
