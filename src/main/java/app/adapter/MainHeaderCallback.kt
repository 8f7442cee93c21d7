/*
 * Supplies the banner header row of StyleListAdapter by inflating a BannerHeaderHolder. On a full
 * bind it builds a looping BannerViewPager from the category's items and wires in the host's
 * page-click listener and activity lifecycle. A "refreshBannerList" payload only swaps the banner
 * data, and detaching the row rewinds the banner to its first page. The first banner's page view
 * is logged after each full bind through logBannerShown.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.holder.BannerHeaderHolder
import app.model.StyleCategory
import com.zhpan.bannerview.BannerViewPager
import snap.ai.aiart.databinding.ItemMainHeaderBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.store.StoreStyleBean
import app.avatar.UiActionRunnable

class MainHeaderCallback(val host: StyleListAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<StyleCategory, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMainHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerHeaderHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: StyleCategory?) {
        // The cast comes before the null check, so any holder other than the BannerHeaderHolder
        // made by onCreate throws, even when item is null.
        val headerHolder = holder as BannerHeaderHolder
        if (item == null) return
        // A copy of the items, so bannerList and the banner share one snapshot that later changes
        // to item.items do not reach.
        val result = item.items.toMutableList()
        val fragment = host.fragment
        val onPageClickListener = host.onPageClickListener
        val activityLifecycle = host.activityLifecycle
        headerHolder.apply {
            contextHolder = fragment.contextHolderLazy.value
            bannerList = result
            val mainBanner = binding.mainBanner as BannerViewPager<Any>
            mainBanner.apply {
                setAdapter(BannerImageAdapter(fragment, this, 0))
                setOnPageClickListener(onPageClickListener)
                activityLifecycle.addObserver(this)
                setLifecycleRegistry(activityLifecycle)
                setInterval(2000)
                setOffScreenPageLimit(-1)
                removeDefaultPageTransformer()
                setCanLoop(true)
                setScrollDuration(350)
                setUserInputEnabled(true)
                registerOnPageChangeCallback(pageChangeCallback)
                create(result)
            }
            // Posting defers the page-view log until the banner view's message queue runs, after
            // create has been called.
            binding.mainBanner.post { logBannerShown(result) }
        }
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: StyleCategory?,
        payloads: List<Any>
    ) {
        val bannerHolder = holder as BannerHeaderHolder
        // Only the first payload is checked. A non-empty list starting with anything else, or a
        // null item, leaves the row untouched, while an empty list defers to the default
        // implementation.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "refreshBannerList" && item != null) {
                val result = item.items.toMutableList()
                val head = bannerHolder.binding.mainBanner
                head.post { head.refreshData(result) }
            }
        } else {
            super.onBind(holder, position, item, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BannerHeaderHolder) {
            val head = holder.binding
            val adapter = head.mainBanner.adapter
            // Rewinding without animation is skipped while the banner has no adapter or no pages.
            if (adapter != null && adapter.itemCount > 0) {
                head.mainBanner.setCurrentItem(0, false)
            }
        }
    }

    companion object {
        /** Logs the page view of the first banner style (moved here from ActionRunnable kind 1); the portrait header logs through it too. */
        @JvmStatic
        fun logBannerShown(list: List<*>) {
            // Logs nothing for an empty list or for a first element that is not a StoreStyleBean;
            // a styleId of 42 is sent as "Banner_42".
            if (list.isNotEmpty() && list[0] is StoreStyleBean) {
                AnalyticsUtils.logEvent(
                    AnalyticsEvent.StyleMainpage_PV,
                    "Banner_" + (list[0] as StoreStyleBean).styleId
                )
            }
        }
    }
}
