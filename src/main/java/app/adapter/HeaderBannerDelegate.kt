/*
 * Binds the header row of the main list. Each full bind builds a fresh BannerImageAdapter for the
 * category's items, sets the banner's looping, timing and listeners, and starts it with create. It
 * then logs a banner page view once the view's message queue runs. A "refreshBannerList" payload
 * swaps the banner's data without rebuilding it, and detaching a BannerHeaderHolder rewinds the
 * banner to its first page. The fragment, click listener and lifecycle come from the owning
 * MainListAdapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.store.StoreStyleBean
import app.model.StyleCategory
import app.main.holder.BannerHeaderHolder
import app.main.holder.BannerViewHolder
import app.video.ContextHolder
import com.zhpan.bannerview.BannerViewPager
import snap.ai.aiart.databinding.ItemMainHeaderBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter

class HeaderBannerDelegate(private val owner: MainListAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<StyleCategory, BannerViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemMainHeaderBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    override fun onBind(
        holder: BannerViewHolder,
        position: Int,
        item: StyleCategory?
    ) {
        if (item == null) return
        val fragment = owner.fragment
        val glideSizeProvider = owner.sizeProvider
        val lifecycleRegistry = owner.activityLifecycle
        val list = item.items
        // The cast throws if the value of holderLazy is not a ContextHolder.
        holder.playbackController = fragment.holderLazy.value as ContextHolder
        holder.items = list
        val binding = holder.binding
        val lp = binding.mainBanner.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = "32:20"
        binding.mainBanner.layoutParams = lp
        @Suppress("UNCHECKED_CAST")
        val mainBanner = binding.mainBanner as BannerViewPager<Any>
        // The fragment serves as the ImageLoadListener. A viewType of 1 gives pages the 32:20 card
        // ratio, which matches the banner set just above.
        mainBanner.setAdapter(
            BannerImageAdapter(
                imageLoadListener = fragment,
                banner = mainBanner,
                viewType = 1
            )
        )
        mainBanner.setOnPageClickListener(glideSizeProvider)
        mainBanner.setLifecycleRegistry(lifecycleRegistry)
        // Pages advance every 2000 ms with a 350 ms scroll and loop past the last page. Every
        // option is set before create(list) starts the banner with these items.
        mainBanner.setInterval(2000)
        mainBanner.setOffScreenPageLimit(-1)
        mainBanner.removeDefaultPageTransformer()
        mainBanner.setCanLoop(true)
        mainBanner.setScrollDuration(350)
        mainBanner.setUserInputEnabled(true)
        mainBanner
            .registerOnPageChangeCallback(holder.pageListener)
        mainBanner.create(list)
        // Posting defers the analytics event until the view's message queue runs, outside this
        // bind call.
        binding.mainBanner.post(
            Runnable { logBannerShown(list) }
        )
    }

    override fun onBind(
        holder: BannerViewHolder,
        position: Int,
        item: StyleCategory?,
        payloads: List<Any>
    ) {
        // Only the first payload is inspected. A first payload other than "refreshBannerList" does
        // nothing, while an empty list takes the default path.
        if (payloads.isNotEmpty()) {
            val payloadItem: Any? = payloads[0]
            if (("refreshBannerList" == payloadItem)) {
                if (item != null) {
                    // The copy is taken now, so the posted refreshData gets the items as they were
                    // at bind time.
                    val list = item.items.toMutableList()
                    holder.binding.mainBanner.post(
                        Runnable {
                            @Suppress("UNCHECKED_CAST")
                            (holder.binding.mainBanner as BannerViewPager<Any?>).refreshData(list)
                        }
                    )
                }
            }
        } else {
            super.onBind(holder, position, item, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BannerHeaderHolder) {
            val binding = holder.binding
            val adapter = binding.mainBanner.adapter
            if (adapter != null) {
                val count = adapter.itemCount
                if (count > 0) {
                    // Jumps back to page 0 without animation, and only when the banner has at
                    // least one page.
                    binding.mainBanner.setCurrentItem(0, false)
                }
            }
        }
    }

    companion object {
        /**
         * Logs the page view of the first banner style (ActionRunnable kind 1, which points at the
         * Styles tab's copy in MainHeaderCallback; this one serves the Portrait tab).
         */
        @JvmStatic
        fun logBannerShown(list: List<*>) {
            if (list.isNotEmpty() && list[0] is StoreStyleBean) {
                AnalyticsUtils.logEvent(
                    AnalyticsEvent.StyleMainpage_PV,
                    "Banner_" + (list[0] as StoreStyleBean).styleId
                )
            }
        }
    }
}
