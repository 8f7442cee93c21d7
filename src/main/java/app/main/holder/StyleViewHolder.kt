/*
 * Binds one style tile. bind logs a page view and picks the media: the zip URL as a Lottie
 * animation when present, otherwise the icon URL loaded by Glide. It then chooses a badge from the
 * VIP flag and the unlocked-id and used-name strings in AppDataStore. refreshAnimation repeats the
 * media and badge steps without analytics or the delayed job. The full URL is stored as a tag on
 * imageItem and animItem, and the job and listeners compare against it to detect rebinding. The
 * nested listeners set style.isSelected when media loads or starts.
 */
package app.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.loader.BannerLoadListener
import app.store.StoreStyleBean
import app.utils.AppUtils
import app.utils.setVisibilitySafer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import snap.ai.aiart.R
import snap.ai.alledor.analytics.UserTryFlow
import snap.ai.aiart.databinding.ItemMainStyleBinding

class StyleViewHolder(@JvmField val binding: ItemMainStyleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Delayed try-free log for the current item; it is cancelled on every bind so a recycled
     * holder never logs for its previous style.
     */
    var job: Job? = null

    /**
     * Kept so playAnimation can detach the previous listener; otherwise listeners would pile up
     * across rebinds.
     */
    private var animatorListener: PlayAnimatorListener? = null

    fun bind(
        fragment: Fragment,
        style: StoreStyleBean?,
    ) {
        // Cancelled before the null check, so even binding null stops the old job.
        this.job?.cancel()
        this.job = null

        if (style == null) return
        style.collectionZipUrl.let { zipUrl ->
            style.isSelected = false
            style.styleId?.let { styleId ->
                if (!styleId.isBlank()) {
                    // Example: styleType 3 with id "abc" logs "Template_abc"; a non-nano style
                    // with the same id logs "Style_abc".
                    val styleType = if (style.styleType == 3) {
                        "Template"
                    } else if (style.isNano()) {
                        "Nano"
                    } else {
                        "Style"
                    }
                    AnalyticsUtils.logEvent(
                        AnalyticsEvent.StyleMainpage_PV,
                        "${styleType}_${style.styleId}"
                    )
                }
            }

            val finalImageUrl = if (zipUrl.isNullOrBlank()) style.collectionIconUrlNew else zipUrl
            val fullFinalImageUrl = AppPaths.appendBaseUrl(finalImageUrl)

            // Set before loading so the delayed job and load callbacks compare against the current
            // URL.
            binding.imageItem.tag = fullFinalImageUrl

            val hasVip = AppDataStore.checkFlag()
            val freeActiveId = AppDataStore.getStringOrNull(AppDataStore.Keys.unlockedStyleIds()) ?: ""
            val freeCreateTemplateStyleName = AppDataStore.getString(AppDataStore.Keys.usedStyleNames()) ?: ""

            // Unlocked ids are matched with surrounding '+', so in "+12+34+" the id "34" matches
            // while "3" does not.
            val isTemplateActive = style.styleId?.let { freeActiveId.contains("+$it+") } ?: false
            // Plain substring match: any stored text containing the style name counts as used.
            val isActivePermission =
                style.styleName?.let { freeCreateTemplateStyleName.contains(it) } ?: false

            if (!hasVip) {
                if (style.isActiveTypeFour()) {
                    if (style.styleId != "" && !isTemplateActive) {
                        // Runs in the fragment's lifecycleScope, so the job also ends when that
                        // lifecycle is destroyed.
                        job = fragment.lifecycleScope.launch {
                            delay(2000L)
                            // If the holder was rebound to another URL within the two seconds,
                            // nothing is logged.
                            if (binding.imageItem.tag == fullFinalImageUrl) {
                                AnalyticsUtils.logEnumState(
                                    AnalyticsEvent.TryFree_Flow,
                                    UserTryFlow.StylePV
                                )
                            }
                        }
                    }
                }
            }

            binding.tvStyleId.visibility = View.GONE

            if (!zipUrl.isNullOrBlank()) {
                // An animation already running is not restarted. If the style is not downloaded,
                // it is paused instead; one running another style's URL is restarted.
                if (binding.animItem.isAnimating.not() || binding.animItem.tag != fullFinalImageUrl) {
                    playAnimation(fullFinalImageUrl, style)
                } else {
                    if (style.isDownloaded.not()) {
                        binding.animItem.pauseAnimation()
                    }
                }
            } else {
                // Without a zip URL, the icon URL is shown as a static image.
                loadImage(fullFinalImageUrl, style)
            }

            val isTryFree =
                style.isActiveTypeFour() && hasVip.not() && isTemplateActive.not()

            // True for non-VIP users when the style is neither type two nor zero, and either not
            // type four or type four already unlocked. Example: an unlocked type-four style for a
            // non-VIP user gives isTryFree false and isFollowAds true.
            val isFollowAds =
                (style.isActiveTypeTwo() || style.isActiveTypeZero()).not() && (style.isActiveTypeFour().not() || style.isActiveTypeFour() && style.styleId != "" && isTemplateActive)
                        && hasVip.not()

            // The pink pro mark also waits for AppUtils.isVipInit, so it stays hidden until that
            // flag is set.
            val shouldShowFollowInsProMark = style.normalizeFollowIns()
                    && isActivePermission.not()
                    && AppUtils.isVipInit
                    && hasVip.not()

            if (isTryFree || isFollowAds) {
                binding.icProMark.setImageResource(R.drawable.ic_mark_veo)
                // Both cases share the same mark, which is hidden once the style name is in the
                // used-names string.
                binding.icProMark.setVisibilitySafer(if (isActivePermission) View.GONE else View.VISIBLE)
            } else if (shouldShowFollowInsProMark) {
                binding.icProMark.setVisibilitySafer(View.VISIBLE)
                binding.icProMark.setImageResource(R.drawable.ic_pro_pink2)
            } else {
                binding.icProMark.setVisibilitySafer(View.GONE)
            }
        }

    }

    /**
     * Hides the animation and shows the image with its placeholder. The request listener records
     * load success on the style, while BannerLoadListener drives imageItem, the placeholder and
     * the retry button.
     */
    fun loadImage(
        imageUrl: String?,
        style: StoreStyleBean,
    ) {
        binding.animItem.setVisibilitySafer(View.GONE)

        binding.imageItem.setVisibilitySafer(View.VISIBLE)
        binding.ivPlaceholder.setVisibilitySafer(View.VISIBLE)

        val builder = Glide
            .with(itemView)
            .load(imageUrl)
            .addListener(ImageLoadListener(style))

        builder.into(
            BannerLoadListener(
                binding.imageItem,
                binding.ivPlaceholder,
                binding.btnRetry,
                BannerLoadListener.ReadyCallback { drawable ->
                    if (binding.imageItem.tag == imageUrl) {
                    }
                }, 8,
            ),
        )
    }

    fun playAnimation(
        fullFinalImageUrl: String,
        style: StoreStyleBean,
    ) {

        // Stops any running playback before views and listeners are reconfigured.
        binding.animItem.cancelAnimation()

        binding.animItem.setVisibilitySafer(View.VISIBLE)
        binding.imageItem.setVisibilitySafer(View.GONE)
        binding.ivPlaceholder.setVisibilitySafer(View.VISIBLE)

        // The composition is reloaded only when the URL changed; otherwise the loaded one is
        // reused.
        if (binding.animItem.tag != fullFinalImageUrl) {
            binding.animItem.setFailureListener(StyleLoadCallback(style, this))
            binding.animItem.setAnimationFromUrl(fullFinalImageUrl)
        }
        binding.animItem.tag = fullFinalImageUrl

        // The old listener is removed first so only the current style's listener reacts.
        animatorListener?.let { binding.animItem.removeAnimatorListener(it) }
        val listener = PlayAnimatorListener(
            style,
            this,
            fullFinalImageUrl
        )
        animatorListener = listener
        binding.animItem.addAnimatorListener(listener)
        // 设置重试按钮的点击事件
        binding.btnRetry.setOnClickListener(StyleAnimClickListener(style, this, fullFinalImageUrl))
        // One repeat, so a full run plays the animation twice.
        binding.animItem.repeatCount = 1
        binding.animItem.playAnimation()
    }

    /**
     * Unlike bind, this restarts only when nothing is animating; a running animation is kept even
     * if its tag differs.
     */
    fun refreshAnimation(style: StoreStyleBean?) {
        if (style == null) return
        style.collectionZipUrl.let { zipUrl ->
            val finalImageUrl = if (zipUrl.isNullOrBlank()) style.collectionIconUrlNew else zipUrl
            val fullFinalImageUrl = AppPaths.appendBaseUrl(finalImageUrl)

            binding.imageItem.tag = fullFinalImageUrl

            if (!zipUrl.isNullOrBlank()) {
                if (binding.animItem.isAnimating.not()) {
                    playAnimation(fullFinalImageUrl, style)
                } else {
                    if (style.isDownloaded.not()) {
                        binding.animItem.pauseAnimation()
                    }
                }
            } else {
                loadImage(fullFinalImageUrl, style)
            }

            val hasVip = AppDataStore.checkFlag()
            val freeActiveId = AppDataStore.getStringOrNull(AppDataStore.Keys.unlockedStyleIds()) ?: ""
            val freeCreateTemplateStyleName = AppDataStore.getString(AppDataStore.Keys.usedStyleNames()) ?: ""

            val isTemplateActive = style.styleId?.let { freeActiveId.contains("+$it+") } ?: false
            val isActivePermission =
                style.styleName?.let { freeCreateTemplateStyleName.contains(it) } ?: false

            val isTryFree =
                style.isActiveTypeFour() && hasVip.not() && isTemplateActive.not()

            val isFollowAds =
                (style.isActiveTypeTwo() || style.isActiveTypeZero()).not() && (style.isActiveTypeFour().not() || style.isActiveTypeFour() && style.styleId != "" && isTemplateActive)
                        && hasVip.not()

            val shouldShowFollowInsProMark = style.normalizeFollowIns()
                    && isActivePermission.not()
                    && AppUtils.isVipInit
                    && hasVip.not()

            if (isTryFree || isFollowAds) {
                binding.icProMark.setImageResource(R.drawable.ic_mark_veo)
                binding.icProMark.setVisibilitySafer(if (isActivePermission) View.GONE else View.VISIBLE)
            } else if (shouldShowFollowInsProMark) {
                binding.icProMark.setVisibilitySafer(View.VISIBLE)
                binding.icProMark.setImageResource(R.drawable.ic_pro_pink2)
            } else {
                binding.icProMark.setVisibilitySafer(View.GONE)
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still delivers the result or failure to the target.
     */
    class ImageLoadListener(
        private val style: StoreStyleBean,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            style.isSelected = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            style.isSelected = true
            return false
        }
    }

    /**
     * On start it hides the retry button and placeholder. It then pauses at once unless the style
     * is downloaded, and also when a cover icon URL exists while animItem still carries this tag.
     * The animation therefore keeps playing only for a downloaded style with no cover URL, or
     * after the view was retagged.
     */
    class PlayAnimatorListener(
        private val style: StoreStyleBean,
        private val holder: StyleViewHolder,
        private val tag: String,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)

            style.isSelected = true

            holder.binding.btnRetry.setVisibilitySafer(View.GONE)
            holder.binding.ivPlaceholder.setVisibilitySafer(View.GONE)

            if (!style.isDownloaded) {
                holder.binding.animItem.pauseAnimation()
            }
            val hasCoverUrl =
                style.collectionIconUrlNew.isNotBlank()
            // 封面已经展示不添加动画
            if (hasCoverUrl) {
                if (holder.binding.animItem.tag == tag) {
                    holder.binding.animItem.pauseAnimation()
                }
            }
        }
    }
}
