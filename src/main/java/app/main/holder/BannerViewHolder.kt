/*
 * Drives the home header's banner carousel as its pages change. pageListener looks up the bean at
 * the selected position in items, logs a page-view event, and picks one of three modes: play a
 * Lottie icon, hand a video to playbackController, or keep the carousel auto-looping. playVideo
 * finds the page view tagged with a URL and wires a VideoPlayerHolder, the banner pager and the
 * placeholder into playbackController. It then starts playback and stops the loop. The owner must
 * set items and playbackController before pages are selected. While items is null nothing happens,
 * and isLocked suppresses all handling.
 */
package app.main.holder

import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppPaths
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import app.utils.setVisibilitySafer
import app.video.ContextHolder
import app.video2.VideoPlayerHolder
import com.airbnb.lottie.LottieAnimationView
import com.zhpan.bannerview.BannerViewPager
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemMainHeaderBinding

class BannerViewHolder(@JvmField val binding: ItemMainHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shared playback controller: each playVideo call replaces its video, bannerPager and
     * coverView before starting playback.
     */
    var playbackController: ContextHolder? = null
    /**
     * Page data indexed by pager position; positions at or beyond its size are ignored.
     */
    var items: ArrayList<Any?>? = null
    @JvmField
    var isLocked = false


    val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val items = this@BannerViewHolder.items
            if (position < (items?.size ?: 0)) {
                items?.get(position)?.let { item ->
                    if (isLocked) return
                    when (item) {
                        is StoreStyleBean -> {
                            val videoUrl = item.videoURL
                            if (item.styleId.isNotBlank()) {
                                val styleId = item.styleId
                                AnalyticsUtils.logEvent(
                                    AnalyticsEvent.StyleMainpage_PV,
                                    "Banner_${styleId}"
                                )
                            }

                            val recyclerView =
                                binding.root.findViewById<View>(R.id.main_banner)
                            // The Lottie view is found by a tag equal to collectionIconURL, so a
                            // page whose icon URL is blank or untagged falls through to the video
                            // or loop branches.
                            val animItem =
                                recyclerView?.findViewWithTag<LottieAnimationView>(item.collectionIconURL)

                            if (item.collectionIconURL.isNotBlank() && animItem != null) {
                                binding.mainBanner.setAutoPlay(false)
                                binding.mainBanner.stopLoop()
                                animItem.setVisibilitySafer(View.VISIBLE)
                                animItem.playAnimation()
                                playbackController?.pausePlay()
                            } else if (item.type == 4) {
                                playVideo(videoUrl, videoUrl)
                            } else {
                                binding.mainBanner.setAutoPlay(true)
                                binding.mainBanner.startLoop()
                                playbackController?.pausePlay()
                            }
                        }

                        is StoreMivoViaBean -> {
                            val imageUrl = item.coverBannerUrl
                            if (item.styleName.isNotBlank()) {
                                val styleName = item.styleName
                                AnalyticsUtils.logEvent(
                                    AnalyticsEvent.StyleMainpage_PV,
                                    "Banner_${styleName}"
                                )
                            }
                            // Mivo items always take the video path, using the cover URL both as
                            // tag and as source.
                            playVideo(imageUrl, imageUrl)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun playVideo(imageUrl: String, videoUrl: String) {
        val recyclerView = binding.root.findViewById<View>(R.id.main_banner)
        // If no page view carries the tag, for example because it is not laid out yet, nothing
        // changes and the carousel keeps looping.
        val animItem = recyclerView?.findViewWithTag<View>(imageUrl) ?: return
        // Throws if the tagged view has no pv_video child.
        val playerView: PlayerView = animItem.findViewById(R.id.pv_video)!!
        val ivPlaceholder = animItem.findViewById<ImageView>(R.id.iv_placeholder)
        val fullFinalImageUrl = AppPaths.appendBaseUrl(videoUrl)

        playbackController?.let {
            val holder = VideoPlayerHolder(playerView, fullFinalImageUrl)
            it.video = holder
            it.bannerPager = binding.mainBanner as BannerViewPager<Any>
            it.coverView = ivPlaceholder
        }
        // Started only after the holder and cover are assigned so the controller plays the new
        // page's video.
        playbackController?.startPlay()
        // Looping stops while a video plays so the pager does not slide away from it.
        binding.mainBanner.setAutoPlay(false)
        binding.mainBanner.stopLoop()
    }
}
