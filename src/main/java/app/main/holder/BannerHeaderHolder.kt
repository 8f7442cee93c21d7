/*
 * Holds a banner row's binding plus mutable state the binder sets: a ContextHolder, the banner
 * list, and a paused flag that the page callback reads.
 */
package app.main.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.video.ContextHolder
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

    /**
     * Read on every page change; while it is true, onPageSelected does nothing.
     */
    @JvmField
    var paused = false

    /** Starts the video of a video banner when its page comes up, unless paused. */
    @JvmField
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position is checked against the list size, with a null list counting as empty;
            // pausePlay is then called only if a holder is set.
            if (!paused && position < (bannerList?.size ?: 0)) {
                contextHolder?.pausePlay()
            }
        }
    }
}
