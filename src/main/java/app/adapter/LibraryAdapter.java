/*
 * Shows a mixed list of style images and videos: StoreMivoViaBean items get the video layout and
 * all other items get the image layout. An image cell either plays a Lottie animation from a zip
 * URL or loads a still with Glide, and it shows a NEW badge and one proIv badge. A video cell
 * starts on a thumbnail. refreshPlayers takes the list's RecyclerView and picks the completely
 * visible video holders nearest a viewport anchor, up to PlayerPool.maxPlayers(). It attaches
 * pooled ExoPlayers keyed by tab tag and position, and resets holders that dropped out.
 * activeHolders carries that selection from one call to the next, and pausePlayers releases all of
 * it. Each VideoHolder listens to its player, so it can fade the video in when ready and retry
 * after errors.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import snap.ai.aiart.databinding.ItemEffectImageBinding;
import snap.ai.aiart.databinding.ItemEffectVideoBinding;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.mivovia.VideoCacheUtil;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;
import app.ui.LibraryListFragment;
import strings.StringUtils;
import app.session.AddedTimeStore;
import app.utils.AppUtils2;
import app.appdata.AppState;
import app.utils.NetworkUtils;
import app.utils.ViewUtils;
import app.loader.BannerLoadListener;
import app.video.PlayerPool;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// 列表页适配器（支持图片和视频混合布局）
public final class LibraryAdapter extends BaseMultiItemAdapter<Object> {

    /**
     * Identifies the tab in the debug lines written by pausePlayers and refreshPlayers.
     */
    public final String tabTag;
    public final String logTag = "LibraryList";
    /**
     * Receives the image load state map on every bindImage; while it is null, that hand-off is
     * skipped.
     */
    public LibraryListFragment host;

    /**
     * The same map instance is handed to the host fragment as checkedItems on each image bind, so
     * adapter and fragment share one set of entries.
     */
    public final LinkedHashMap imageLoadState = new LinkedHashMap();
    // Video holders whose players are currently in use
    public final ArrayList<VideoHolder> activeHolders;
    // Fully visible video holders collected during a refresh
    public final ArrayList<VideoHolder> visibleHolders;

    public LibraryAdapter(String tabTag) {
        super(new ArrayList<>());
        this.tabTag = tabTag;
        // StoreMivoViaBean items map to view type 2 and everything else to type 1; these numbers
        // must match the two addItemType registrations below.
        onItemViewType((position, list) -> list.get(position) instanceof StoreMivoViaBean ? 2 : 1);
        addItemType(1, new EffectImageDelegate(this));
        addItemType(2, new VideoItemDelegate(this));
        activeHolders = new ArrayList<>();
        visibleHolders = new ArrayList<>();
    }

    /**
     * Binds one image cell. A non-blank collectionZipUrl selects a Lottie animation; otherwise
     * collectionIconUrlNew is loaded as a still through Glide. In both branches the placeholder is
     * made visible, and the title and badges are set last.
     */
    public static final void bindImage(LibraryAdapter adapter, ImageHolder holder, StoreStyleBean effectImage) {
        String zipUrl = effectImage.collectionZipUrl;
        // Either URL is joined onto AppPaths.baseUrl, so a null or blank zip URL falls back to the
        // icon URL instead of producing a bare base path.
        String value = StringUtils.join(AppPaths.baseUrl,
                zipUrl != null && !StringsKt.isBlank(zipUrl) ? zipUrl : effectImage.collectionIconUrlNew);
        ItemEffectImageBinding binding = holder.binding;
        // The resolved URL becomes the tag of both views, and the same string is passed to the
        // start, retry and tag-check listeners below.
        binding.coverIv.setTag(value);
        binding.coverAnim.setTag(value);

        if (zipUrl != null && !StringsKt.isBlank(zipUrl)) {
            // A recycled cell may still run the previous item's animation and listeners;
            // cancelling and removing them first keeps old callbacks from acting on this bind.
            binding.coverAnim.cancelAnimation();
            binding.coverAnim.removeAllAnimatorListeners();
            View coverAnim = binding.coverAnim;
            // Visibility values are Android's VISIBLE (0), INVISIBLE (4) and GONE (8); each check
            // skips the setter when the value is already in place.
            if (coverAnim != null && coverAnim.getVisibility() != 0) {
                coverAnim.setVisibility(0);
            }
            View coverIv = binding.coverIv;
            if (coverIv != null && coverIv.getVisibility() != 8) {
                coverIv.setVisibility(8);
            }
            View ivPlaceholder = binding.ivPlaceholder;
            if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 0) {
                ivPlaceholder.setVisibility(0);
            }
            // A repeat count of 2 plays the animation three times in total.
            binding.coverAnim.setRepeatCount(2);
            binding.coverAnim.addAnimatorListener(new ItemAnimStartListener(adapter, holder, effectImage, value));
            binding.coverAnim.setFailureListener(new EffectImageErrorCallback(adapter, holder));
            // The second argument is Lottie's cache key, here the raw zip URL rather than the
            // joined one.
            binding.coverAnim.setAnimationFromUrl(value, zipUrl);
            binding.btnRetry.setOnClickListener(new EffectRetryClickListener(holder, value, effectImage));
            binding.coverAnim.playAnimation();
        } else {
            View coverAnim2 = binding.coverAnim;
            if (coverAnim2 != null && coverAnim2.getVisibility() != 8) {
                coverAnim2.setVisibility(8);
            }
            View coverIv2 = binding.coverIv;
            if (coverIv2 != null && coverIv2.getVisibility() != 0) {
                coverIv2.setVisibility(0);
            }
            View ivPlaceholder2 = binding.ivPlaceholder;
            if (ivPlaceholder2 != null && ivPlaceholder2.getVisibility() != 0) {
                ivPlaceholder2.setVisibility(0);
            }
            Context context = adapter.getContext();
            // skipMemoryCache(true) makes Glide bypass its in-memory cache for this still.
            RequestBuilder request = ((RequestBuilder) Glide.with(context)
                    .load(value).skipMemoryCache(true)).listener(new ImageLoadListener2(adapter, holder));
            AppCompatImageView coverIv3 = binding.coverIv;
            LottieAnimationView ivPlaceholder3 = binding.ivPlaceholder;
            AppCompatImageView btnRetry2 = binding.btnRetry;
            TagCheckCallback tagCheckCallback = new TagCheckCallback(holder, value);
            // The target receives the cover, placeholder and retry views, and TagCheckCallback
            // gets the same URL the views were tagged with.
            request.into(new BannerLoadListener(coverIv3, ivPlaceholder3, btnRetry2, tagCheckCallback, 8));
        }

        // The host is pointed at the shared map again on every bind, not only once.
        LibraryListFragment libraryListFragment = adapter.host;
        if (libraryListFragment != null) {
            libraryListFragment.checkedItems = adapter.imageLoadState;
        }

        binding.tvTitle.setText(effectImage.styleName);
        updateBadges(holder, effectImage);
    }

    /**
     * Decides the NEW badge and the single proIv badge. The first drawable shows when isLocked or
     * needsAdUnlock holds, the second when showPro holds, and otherwise proIv is hidden. When
     * checkFlag() is true all three conditions fail, so proIv is hidden.
     */
    public static void updateBadges(ImageHolder holder, StoreStyleBean effectImage) {
        AppDataStore dataStore = AppDataStore.INSTANCE;
        // Missing stored strings become empty, so the checks below run against empty text instead
        // of null.
        String unlockedStyleIds = AppDataStore.getStringOrNull(dataStore, AppDataStore.Keys.unlockedStyleIds());
        if (unlockedStyleIds == null) unlockedStyleIds = "";
        String styleNames = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
        if (styleNames == null) styleNames = "";

        String currentStyleId = effectImage.styleId;
        boolean isUnlocked;
        if (currentStyleId != null) {
            // A null style id counts as not unlocked.
            isUnlocked = StringUtils.matchesCombinedName("+", currentStyleId, "+", unlockedStyleIds, false);
        } else {
            isUnlocked = false;
        }
        String currentStyleName = effectImage.styleName;
        // This is a plain case-sensitive substring test, so a name contained in a longer stored
        // name also matches.
        boolean isOwned = currentStyleName != null ? StringsKt.contains(styleNames, currentStyleName, false) : false;

        // Applies only to type-four styles that have a non-empty id and are not in the unlocked
        // set.
        boolean needsAdUnlock = effectImage.isActiveTypeFour()
                && !dataStore.checkFlag()
                && !Intrinsics.areEqual(effectImage.styleId, "")
                && !isUnlocked;

        // For a non-free, non-limited-free type-four style this is true only when its id is
        // non-empty and unlocked, the opposite of needsAdUnlock. Such a style with an id therefore
        // shows the first drawable either way; with an empty id it falls through to showPro.
        boolean isLocked = !effectImage.isFree()
                && !effectImage.isLimitedFree()
                && (!effectImage.isActiveTypeFour()
                        || effectImage.isActiveTypeFour() && !Intrinsics.areEqual(effectImage.styleId, "") && isUnlocked)
                && !dataStore.checkFlag();

        // normalizeFollowIns() returns a Boolean that is unboxed here. The second drawable also
        // needs AppState.initialized and a style name absent from the used names.
        boolean showPro = effectImage.normalizeFollowIns().booleanValue()
                && !isOwned
                && AppState.initialized
                && !dataStore.checkFlag();

        boolean isNew;
        Long addedTimeMillis = effectImage.getAddedTimeMillis();
        // A non-zero added time is measured against the stored base time; an added time of zero
        // falls back to the item's own isNew flag.
        if (addedTimeMillis == null || addedTimeMillis.longValue() != 0L) {
            // The base time is recorded once, on first need, so every later badge check measures
            // against the same moment rather than the current clock.
            if (AddedTimeStore.baseTimeMillis == null) {
                AddedTimeStore.baseTimeMillis = System.currentTimeMillis();
            }
            Long launchTime = AddedTimeStore.baseTimeMillis;
            long launchTimeValue = launchTime;
            Number millis = effectImage.getAddedTimeMillis();
            // Example: base 10,000,000 ms and added 9,400,000 ms give 600,000 ms, so the item is
            // NEW when newBadgeDurationMillis is larger than that.
            isNew = launchTimeValue - millis.longValue() < AppUtils2.newBadgeDurationMillis;
        } else {
            isNew = effectImage.isNew;
        }
        ItemEffectImageBinding binding = holder.binding;
        ViewUtils.setVisible(binding.ivNew, isNew);

        // The locked and ad-unlock cases take priority over showPro; both use proIv with different
        // drawables.
        if (isLocked || needsAdUnlock) {
            ViewUtils.setVisible(binding.proIv, true);
            binding.proIv.setImageResource(2131231445);
        } else if (showPro) {
            ViewUtils.setVisible(binding.proIv, true);
            binding.proIv.setImageResource(2131231480);
        } else {
            ViewUtils.setVisible(binding.proIv, false);
        }
    }

    /**
     * Releases every player this adapter holds by resetting each active holder to its thumbnail.
     */
    public final void pausePlayers() {
        Logger.debug(this.logTag, this.tabTag + " onPause");
        ArrayList<VideoHolder> activeHolders = this.activeHolders;
        for (VideoHolder holder : activeHolders) {
            holder.reset();
        }
        // With the list emptied, the next refreshPlayers has no earlier holders to reset.
        activeHolders.clear();
    }

    // 刷新播放器状态的方法
    public final void refreshPlayers(RecyclerView recyclerView) {
        // Sets the anchor used to rank holders. It is the top edge when the list cannot scroll up,
        // the bottom edge when it cannot scroll down, and the middle otherwise, so cells at either
        // end win there. Example: a height of 1200 in mid-scroll gives 600.
        int viewportCenter;
        if (!recyclerView.canScrollVertically(-1)) {
            viewportCenter = 0;
        } else if (!recyclerView.canScrollVertically(1)) {
            viewportCenter = recyclerView.getHeight();
        } else {
            viewportCenter = recyclerView.getHeight() / 2;
        }
        Logger.debug(this.logTag, this.tabTag + " onRefreshPlayer: " + viewportCenter);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        boolean isLinearLayoutManager = layoutManager instanceof LinearLayoutManager;
        LinearLayoutManager linearLayoutManager = isLinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, can report
        // completely visible positions here; with any other manager the players are left as they
        // are.
        if (linearLayoutManager == null) {
            return;
        }
        int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // -1 means no item is completely visible; activeHolders and its players then stay
        // unchanged.
        if (firstVisible == -1 || lastVisible == -1) {
            return;
        }

        ArrayList<VideoHolder> visibleHoldersTemp = this.visibleHolders;
        visibleHoldersTemp.clear();
        // Walks positions firstVisible to lastVisible inclusive; image cells and positions without
        // a holder are not collected.
        if (firstVisible <= lastVisible) {
            while (true) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(firstVisible);
                if (viewHolder instanceof VideoHolder) {
                    visibleHoldersTemp.add((VideoHolder) viewHolder);
                }
                if (firstVisible == lastVisible) {
                    break;
                }
                firstVisible++;
            }
        }

        // Holders closest to the viewport anchor come first
        if (visibleHoldersTemp.size() > 1) {
            // Example: with anchor 600, a holder at top 400 with height 300 has its center at 550,
            // distance 50, and sorts before one centered at 900, distance 300.
            CollectionsKt.sortWith(visibleHoldersTemp, new ProximityComparator<>(viewportCenter));
        }

        // Dropping from the end removes the farthest holders, leaving at most maxPlayers.
        while (visibleHoldersTemp.size() > PlayerPool.maxPlayers()) {
            visibleHoldersTemp.remove(visibleHoldersTemp.size() - 1);
        }

        // Iterate over previously active holders to pause/release them
        ArrayList<VideoHolder> previousHolders = this.activeHolders;
        for (VideoHolder holder : previousHolders) {
            // Holders that stay selected keep their player; only the dropped ones go back to their
            // thumbnail and release it.
            if (!visibleHoldersTemp.contains(holder)) {
                holder.reset();
            }
        }

        for (VideoHolder holder : visibleHoldersTemp) {
            ItemEffectVideoBinding binding = holder.binding;
            // Holders not yet bound, or bound without an item, get no thumbnail reload and no
            // player.
            if (holder.position == -1) {
                continue;
            }
            StoreMivoViaBean item = holder.item;
            if (item == null) {
                continue;
            }

            String portraitThumb = item.portraitThumbnailUrl;
            String portraitVideo = item.portraitCoverUrl;
            Context context = binding.getRoot().getContext();
            // Key and retry count are cleared before setup; playerKey is set again only after a
            // new player is registered below.
            holder.playerKey = null;
            holder.retryCount = 0; // Reset retry count for new player initialization
            // Uses the same key format as bindItem and reset, e.g. tab tag "art" at position 5
            // gives "art_5".
            String key = holder.tabTag + "_" + holder.position;

            // Blank portrait URLs fall back to coverUrl and thumbnailUrl.
            if (StringsKt.isBlank(portraitVideo)) {
                portraitVideo = item.coverUrl;
            }
            String playUrl = StringUtils.join(AppPaths.baseUrl, portraitVideo);
            if (StringsKt.isBlank(portraitThumb)) {
                portraitThumb = item.thumbnailUrl;
            }
            String thumbUrl = StringUtils.join(AppPaths.baseUrl, portraitThumb);
            // The thumbnail is reloaded for every selected holder, including ones that will keep
            // their running player.
            RequestBuilder<Drawable> thumbRequest = Glide.with(binding.ivFrame).load(thumbUrl);
            AppCompatImageView ivFrame = binding.ivFrame;
            LottieAnimationView ivPlaceholder = binding.ivPlaceholder;
            AppCompatImageView btnRetry = binding.btnRetry;
            thumbRequest.into(new BannerLoadListener(ivFrame, ivPlaceholder, btnRetry, null, 24));

            // Once the pool is full, no new player is created and the holder keeps only its
            // thumbnail.
            if (PlayerPool.players.size() >= PlayerPool.maxPlayers()) {
                continue;
            }

            // A holder whose view already has a player, and whose pooled entry for this key has
            // the same URL and is active, is left running.
            if (binding.playerView.getPlayer() != null) {
                if (Intrinsics.areEqual((String) PlayerPool.playerUrls.get(key), playUrl) && PlayerPool.isActive(key)) {
                    continue;
                }
            }

            PlayerView playerView = binding.playerView;
            // The view stays INVISIBLE while the new player prepares; onPlaybackStateChanged makes
            // it visible with a fade.
            if (playerView != null && playerView.getVisibility() != 4) {
                playerView.setVisibility(4);
            }
            ExoPlayer player = PlayerPool.acquire(context, key);
            androidx.media3.datasource.DataSource.Factory cacheDataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(playUrl);
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;

            // Builds a progressive source that reads through the shared cache data source factory;
            // the loader checks whether to continue every 1,048,576 bytes (1 MiB).
            player.setMediaSource(new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem));
            player.prepare();
            // Removing the listener first stops the holder from being registered twice when the
            // pool returns a player it already listens to.
            player.removeListener(holder);
            player.addListener(holder);

            binding.playerView.setPlayer(player);
            PlayerView playerView2 = binding.playerView;
            PlayerPool.register(key, playUrl, playerView2);
            holder.playerKey = key;
        }

        // The new selection replaces activeHolders, which the next refresh and pausePlayers work
        // from.
        previousHolders.clear();
        previousHolders.addAll(visibleHoldersTemp);
    }

    // 图片项的ViewHolder
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ItemEffectImageBinding binding;

        public ImageHolder(ViewGroup parent) {
            this(ItemEffectImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            ));
        }

        private ImageHolder(ItemEffectImageBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }

    // 视频项的ViewHolder
    public static final class VideoHolder extends RecyclerView.ViewHolder implements Player.Listener {
        public final ItemEffectVideoBinding binding;
        public final String tabTag;

        /**
         * -1 marks an unbound holder, which reset and refreshPlayers skip.
         */
        public int position = -1;
        public StoreMivoViaBean item;
        public String playerKey;
        /**
         * Capped at 3 by onPlayerError, and cleared on bind, on each refresh and when playback
         * becomes ready.
         */
        public int retryCount = 0; // 播放器重试次数计数器

        public VideoHolder(ViewGroup parent, String tabTag) {
            this(ItemEffectVideoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            ), tabTag);
        }

        private VideoHolder(ItemEffectVideoBinding vb, String tabTag) {
            super(vb.getRoot());
            this.tabTag = tabTag;
            binding = vb;
            binding.container.setClipToOutline(true);
        }

        /**
         * Records position and item for later refreshPlayers and reset calls. It then shows the
         * title, the NEW badge and the thumbnail, and releases any player left under this key.
         */
        public final void bindItem(int position, StoreMivoViaBean item) {
            this.position = position;
            this.item = item;
            this.retryCount = 0; // Reset retry count on bind
            binding.tvTitle.setText(item.getTitle());

            // Same NEW badge logic as updateBadges
            long addedTime = item.addedTimeMillis;
            boolean isNew;
            // Here a zero addedTimeMillis selects the item's isNew flag; the field is a primitive,
            // so it has no null case.
            if (addedTime != 0L) {
                if (AddedTimeStore.baseTimeMillis == null) {
                    AddedTimeStore.baseTimeMillis = System.currentTimeMillis();
                }
                Long launchTime = AddedTimeStore.baseTimeMillis;
                isNew = launchTime - addedTime < AppUtils2.newBadgeDurationMillis;
            } else {
                isNew = item.isNew;
            }
            View ivNew = binding.ivNew;
            if (ivNew != null) {
                int visibility = isNew ? 0 : 8;
                if (ivNew.getVisibility() != visibility) {
                    ivNew.setVisibility(visibility);
                }
            }

            // Builds the same tabTag_position key that refreshPlayers uses for this holder's
            // player.
            String key = tabTag + "_" + position;
            resetToThumbnail(item, key);
        }

        /**
         * Puts the cell back into its still state: the fade is cancelled and alpha restored, frame
         * and placeholder are shown, the player view is gone, and the player is detached and
         * released under key.
         */
        public final void resetToThumbnail(StoreMivoViaBean item, String key) {
            // Prefers the portrait thumbnail and falls back to thumbnailUrl when the portrait URL
            // is blank.
            String thumbSource = !StringsKt.isBlank(item.portraitThumbnailUrl) ? item.portraitThumbnailUrl : item.thumbnailUrl;
            String thumbUrl = StringUtils.join(AppPaths.baseUrl, thumbSource);

            // Cancelling first stops a running fade-in; its end action only runs when the
            // animation finishes normally, so it cannot hide the frame afterwards.
            binding.playerView.animate().cancel();
            binding.playerView.setAlpha(1f);
            View frame = binding.ivFrame;
            if (frame != null && frame.getVisibility() != 0) {
                frame.setVisibility(0);
            }
            PlayerView playerView = binding.playerView;
            if (playerView != null && playerView.getVisibility() != 8) {
                playerView.setVisibility(8);
            }
            View placeholder = binding.ivPlaceholder; // Show placeholder
            if (placeholder != null && placeholder.getVisibility() != 0) {
                placeholder.setVisibility(0);
            }
            RequestBuilder<Drawable> frameRequestBuilder = Glide.with(binding.ivFrame).load(thumbUrl);
            AppCompatImageView ivFrame = binding.ivFrame;
            LottieAnimationView ivPlaceholder = binding.ivPlaceholder;
            AppCompatImageView btnRetry = binding.btnRetry;
            frameRequestBuilder.into(new BannerLoadListener(ivFrame, ivPlaceholder, btnRetry, null, 24));

            // The listener is removed before the view lets go of the player, so the player stops
            // calling this holder once the pool hands it out again.
            Player player = binding.playerView.getPlayer();
            if (player != null) {
                player.removeListener(this);
            }
            binding.playerView.setPlayer(null);

            // The pool entry for this key is released, and clearing playerKey makes onPlayerError
            // ignore late errors.
            PlayerPool.release(key);
            playerKey = null;
        }

        /** Back to the thumbnail of the bound item, its player released (when the view leaves the list). */
        public final void rebindCurrent() {
            reset();
        }

        /** After the fade-in the thumbnail frame hides (case 0 of app.adapter.ViewActionRunnable, moved here). */
        public final class HideFrameAction implements Runnable {
            @Override
            public void run() {
                View ivFrame = binding.ivFrame;
                if (ivFrame != null && ivFrame.getVisibility() != 8) {
                    ivFrame.setVisibility(8);
                }
            }
        }

        public final void reset() {
            // An unbound holder has nothing to restore.
            if (position == -1 || item == null) return;
            resetToThumbnail(item, tabTag + "_" + position);
        }

        // Called when the playback state changes; fades the player in once it is ready
        @Override
        public final void onPlaybackStateChanged(int state) {
            if (state == 3) { // STATE_READY
                retryCount = 0; // Reset retry count on successful playback
                View ivPlaceholder = binding.ivPlaceholder; // Hide placeholder
                if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
                    ivPlaceholder.setVisibility(8);
                }
                View playerView = binding.playerView;
                // The fade runs only while the view is not yet visible; later ready states on a
                // showing player only hide the placeholder.
                if (playerView.getVisibility() != 0) {
                    // Alpha is set to 0 before the view turns visible, so the video does not
                    // appear at full opacity at once; the fade then runs 300 ms and hides the
                    // frame when it ends.
                    binding.playerView.setAlpha(0f);
                    PlayerView playerView1 = binding.playerView;
                    if (playerView1 != null && playerView1.getVisibility() != 0) {
                        playerView1.setVisibility(0);
                    }
                    binding.playerView.animate().alpha(1f).setDuration(300L).withEndAction(new HideFrameAction()).start();
                }
            }
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            Logger.debug("LibraryList", "playWhenReady:" + playWhenReady);
        }

        @Override
        public final void onPlayerError(PlaybackException error) {
            if (playerKey != null) { // Guard against null playerKey
                Logger.debug("LibraryList", "onPlayerError: " + error.getMessage() + ", code: " + error.errorCode);
                View ivPlaceholder = binding.ivPlaceholder;
                if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 0) {
                    ivPlaceholder.setVisibility(0);
                }

                Context context = binding.getRoot().getContext();
                // Retries only while the network is connected and fewer than three retries have
                // been made; the fourth error without a ready state in between leaves the
                // placeholder shown.
                if (NetworkUtils.isConnected(context) && retryCount < 3) {
                    retryCount++;
                    if (playerKey != null) {
                        // The player is looked up in the pool by key rather than taken from the
                        // view, and is prepared and started again only if it is not playing.
                        Player player = (ExoPlayer) PlayerPool.players.get(playerKey);
                        if (player != null && !player.isPlaying()) {
                            player.prepare();
                            player.play();
                        }
                    }
                }
            }
        }
    }
}
