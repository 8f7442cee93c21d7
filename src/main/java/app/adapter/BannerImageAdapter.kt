/*
 * Binds banner pages for a BannerViewPager. Items that are StoreMivoViaBean, or StoreStyleBean
 * with type 4, use the video layout and go through loadImage for a thumbnail; other StoreStyleBean
 * items get a static icon plus an optional Lottie animation. Each bean page then gets a price
 * badge chosen from its bannerIconMap by region and unlock state, and the discount label is
 * hidden. Thumbnail loads record success or failure per position in loadedStates, and each bind
 * hands that shared map to imageLoadListener.onLoaded. The constructor's viewType only picks the
 * card aspect ratio; the layout comes from getViewType for each item.
 */
package app.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import strings.StringUtils
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.loader.BannerLoadListener
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import app.utils.AppUtils2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BannerViewPager
import snap.ai.aiart.R
import com.bumptech.glide.util.Executors
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerImageAdapter(
    private val imageLoadListener: ImageLoadListener,
    private val banner: BannerViewPager<Any>,
    private val viewType: Int
) : BaseBannerAdapter<Any>() {
    /**
     * Keyed by adapter position: true after a thumbnail loaded, false after it failed. A later
     * load at the same position overwrites the entry.
     */
    private val loadedStates = mutableMapOf<Int, Boolean>()

    /** The same per-position results, as the page listeners write them. */
    @JvmField
    val loadState: MutableMap<Int, Boolean> = loadedStates

    /** Lets the banner go on turning once a page's animation has played. */
    @JvmField
    val animationHelper = PageTurner(banner)

    /**
     * Each call to finish restarts the banner's automatic looping through startLoop.
     */
    class PageTurner(private val banner: BannerViewPager<Any>) {
        fun finish() {
            banner.startLoop()
        }
    }
    /**
     * Selects the "us" or "other" entry of each item's bannerIconMap when the price badge is
     * chosen.
     */
    private val isUsCountry = AppUtils2.isSpecialCountry
    /**
     * Read once, when the adapter is built. A null value becomes an empty string, which is passed
     * as the second name to matchesCombinedName.
     */
    private val countryCode = AppDataStore.getStringOrNull(
        AppDataStore.Keys.unlockedStylesKey()
    ).orEmpty()

    interface ImageLoadListener {
        fun onLoaded(allLoaded: Map<Int, Boolean>)
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1) R.layout.item_main_banner_video else R.layout.item_main_banner_image
    }

    override fun getViewType(position: Int): Int {
        val item = data[position]
        // Uses the video layout for any StoreMivoViaBean and for a StoreStyleBean with type 4.
        // Every other item, including StoreStyleBean of other types, gets 0.
        return if (item is StoreMivoViaBean || (item is StoreStyleBean && item.type == 4)) 1 else 0
    }

    override fun bindData(holder: BaseViewHolder<Any>?, item: Any?, position: Int, pageSize: Int) {
        if (holder == null || item == null) return

        // The aspect ratio comes from the constructor's viewType, not from the item, so every page
        // of one adapter shares it. The header delegate passes 1, which gives 32:20 and matches
        // its banner.
        val cardView = holder.findViewById<CardView>(R.id.card_view)
        val lp = cardView.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = if (viewType == 1) "32:20" else "32:22"
        cardView.layoutParams = lp

        if (item is StoreStyleBean) {
            val bannerIconUrl = item.collectionIconUrlNew
            // Works out the item's view type again, so type-4 styles go through loadImage: the
            // video URL is kept as a tag and only the thumbnail is drawn.
            if (getViewType(position) == 1) {
                loadImage(holder, item.videoURL, item.thumbnailUrl, position)
            } else {
                val lottieView = holder.findViewById<LottieAnimationView>(R.id.lottie)
                val iconImageview = holder.findViewById<ImageView>(R.id.icon_banner)

                iconImageview.tag = bannerIconUrl
                lottieView.tag = item.collectionIconURL

                val collectionIconUrl = item.collectionIconURL
                // A non-blank collectionIconURL starts a Lottie animation from the remote download
                // folder. Otherwise the else branch hides the Lottie view and shows the static
                // icon.
                if (!collectionIconUrl.isBlank() &&
                    holder.findViewById<ImageView>(R.id.lottie).tag == item.collectionIconURL
                ) {
                    val lottieFileName = AppPaths.remoteDownloadFolder + item.collectionIconURL
                    // Clearing the old animation and listeners first stops listeners from earlier
                    // binds from piling up on a recycled view.
                    lottieView.clearAnimation()
                    lottieView.removeAllAnimatorListeners()
                    lottieView.addAnimatorListener(LottieFadeListener(this, holder, lottieView, iconImageview))
                    lottieView.setFailureListener { result ->
                        AppUtils2.logException(result)
                    }
                    lottieView.setAnimationFromUrl(lottieFileName, item.collectionIconURL)
                    holder.findViewById<ImageView>(R.id.placeholder)
                        .setOnClickListener(
                            PlaceholderClickListener(
                                lottieView,
                                lottieFileName,
                                item,
                                holder
                            )
                        )
                } else {
                    if (lottieView.visibility != View.GONE) {
                        lottieView.visibility = View.GONE
                    }
                    if (iconImageview.visibility != View.VISIBLE) {
                        iconImageview.visibility = View.VISIBLE
                    }
                }

                // The static icon loads whether or not an animation started. Its listener receives
                // this adapter, the position and the holder.
                val glideRequest = Glide.with(holder.itemView)
                    .load(AppPaths.remoteDownloadFolder + bannerIconUrl)
                    .listener(LoadingProgressListener(this, position, holder))

                val targetImageView = holder.findViewById<ImageView>(R.id.icon_banner)
                val placeholderView = holder.findViewById<View>(R.id.ivLoading)
                val placeholder = holder.findViewById<View>(R.id.placeholder)
                glideRequest.into(BannerLoadListener(
                        targetImageView,
                        placeholderView,
                        placeholder
                    ))
            }
        } else if (item is StoreMivoViaBean) {
            loadImage(holder, item.coverBannerUrl, item.thumbnailBannerUrl, position)
        }

        // Called once per bind with the live map, so the listener sees the results recorded so
        // far. Loads started in this bind may finish later and may not be in it yet.
        imageLoadListener.onLoaded(loadedStates)
        val countryKey = if (isUsCountry) "us" else "other"
        var priceUrl: String? = null
        if (item is StoreMivoViaBean) {
            // Media items always use the unlocked icon for the region. A missing map or entry
            // leaves priceUrl null.
            priceUrl = item.bannerIconMap?.get(countryKey)?.unlockedIconUrl
        } else if (item is StoreStyleBean) {
            val bannerIcon = item.bannerIconMap[countryKey]
            val selectedCountry = bannerIcon?.lockedIconUrl
            val styleId = item.styleId
            val nlpAvailable = if (styleId != null) {
                StringUtils.matchesCombinedName(
                    "+",
                    styleId,
                    "+",
                    countryCode,
                    false
                )
            } else {
                false
            }
            // Cases are tried in order and the first match wins. A type-3 item gets specialIconUrl
            // even if unlocked, and a styleType of -1 gets the locked icon. Next, the global flag
            // or the item's own unlock gives the unlocked icon, and a limited-free style with no
            // name match gets the locked icon. All others get defaultIconUrl.
            priceUrl = when {
                item.type == 3 -> bannerIcon?.specialIconUrl
                item.styleType == -1 -> selectedCountry
                AppDataStore.checkFlag() || item.isUnlocked() -> bannerIcon?.unlockedIconUrl
                item.isLimitedFree() && !nlpAvailable -> selectedCountry
                else -> bannerIcon?.defaultIconUrl
            }
        }

        if (item is StoreMivoViaBean || item is StoreStyleBean) {
            Glide.with(holder.itemView)
                .load(AppPaths.remoteDownloadFolder + priceUrl)
                .into(holder.findViewById<ImageView>(R.id.iv_price))
        }

        val tvDiscount = holder.findViewById<TextView>(R.id.tv_discount)
        tvDiscount.visibility = View.GONE
    }

    fun loadImage(
        holder: BaseViewHolder<Any>,
        url: String?,
        placeHolder: String?,
        position: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.placeholder_image_iv)
        // The url is not loaded here; it is only stored as the page view's tag. The image drawn is
        // placeHolder, taken from the remote download folder.
        holder.itemView.tag = url
        val requestBuilder = Glide.with(holder.itemView)
            .load(AppPaths.remoteDownloadFolder + placeHolder)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the position is marked true and the price badge is made visible.
                    // Returning false lets Glide still hand the drawable to the BannerLoadListener
                    // target.
                    loadedStates.put(position, true)
                    val iv_price = holder.findViewById<View?>(R.id.iv_price)
                    if (iv_price != null && iv_price.visibility != View.VISIBLE) {
                        iv_price.visibility = View.VISIBLE
                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // A failure marks the position false and leaves the price badge's visibility
                    // unchanged.
                    loadedStates.put(position, false)
                    return false
                }
            })

        val placeholderView = holder.findViewById<View>(R.id.ivLoading)
        val placeholder = holder.findViewById<View>(R.id.placeholder)
        requestBuilder.into(BannerLoadListener(
                imageView,
                placeholderView,
                placeholder
            ))
    }
}
