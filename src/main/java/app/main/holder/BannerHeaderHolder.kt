package app.main.holder

import android.view.View
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.appdata.AppPaths
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import app.video.ContextHolder
import app.video2.VideoPlayerHolder
import com.zhpan.bannerview.BannerViewPager
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemMainHeaderBinding

/**
 * The banner row at the top of the Styles tab: a looping pager of banner items. While [paused] (the
 * home screen is covered) page changes play nothing.
 */
class BannerHeaderHolder(@JvmField val binding: ItemMainHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Plays a banner's video. */
    @JvmField
    var contextHolder: ContextHolder? = null

    /** The banner items shown. */
    @JvmField
    var bannerList: MutableList<Any?>? = null

    @JvmField
    var paused = false

    /**
     * Starts the video of a video banner when its page comes up, unless paused, holding the page
     * turns while it plays (the player turns the page when it ends); any other page stops the video
     * and turns on, as in BannerViewHolder.
     */
    @JvmField
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (!paused && position < (bannerList?.size ?: 0)) {
                val item = bannerList?.get(position)
                // BannerImageAdapter tags a video page with this url.
                val url = when {
                    item is StoreMivoViaBean -> item.coverBannerUrl
                    item is StoreStyleBean && item.type == 4 -> item.videoURL
                    else -> null
                }
                val page = url?.let { binding.mainBanner.findViewWithTag<View>(it) }
                val player = contextHolder
                if (url != null && page != null && player != null) {
                    player.video = VideoPlayerHolder(page.findViewById<PlayerView>(R.id.pv_video)!!, AppPaths.appendBaseUrl(url))
                    @Suppress("UNCHECKED_CAST")
                    player.bannerPager = binding.mainBanner as BannerViewPager<Any>
                    player.coverView = page.findViewById(R.id.iv_placeholder)
                    player.startPlay()
                    binding.mainBanner.setAutoPlay(false)
                    binding.mainBanner.stopLoop()
                } else {
                    binding.mainBanner.setAutoPlay(true)
                    binding.mainBanner.startLoop()
                    contextHolder?.pausePlay()
                }
            }
        }
    }
}
