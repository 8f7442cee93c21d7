/*
 * Creates BasicToolsCardHolder rows from an inflated ItemToolsCardBinding, binds each
 * StoreStyleBean through the holder's bind, and releases the holder when RecyclerView recycles it.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.holder.BasicToolsCardHolder
import app.store.StoreStyleBean
import snap.ai.aiart.databinding.ItemToolsCardBinding

class ToolsCardBasicCallback : i3.c_2.c_3<StoreStyleBean, RecyclerView.ViewHolder> {
    override fun c(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemToolsCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return BasicToolsCardHolder(binding)
    }

    override fun e(holder: RecyclerView.ViewHolder, position: Int, item: StoreStyleBean?) {
        val basicHolder = holder as BasicToolsCardHolder
        basicHolder.bind(item)
    }

    /**
     * Payloads are ignored: every payload bind repeats the full bind, null item included.
     */
    override fun a(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: StoreStyleBean?,
        payloads: List<Any>
    ) {
        val basicHolder = holder as BasicToolsCardHolder
        basicHolder.bind(item)
    }

    /**
     * Holders of any other type are left untouched when recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BasicToolsCardHolder) {
            holder.release()
        }
    }
}
