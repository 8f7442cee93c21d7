/*
 * Shows one effect card as a still frame with an optional looping video, whose ExoPlayer lives in
 * the shared PlayerCache under a string key. preparePlayer loads the frame, then takes or builds a
 * player for the key and points it at a cached progressive source. It keeps the view invisible
 * until the holder, registered as the player's listener, sees the ready state and fades the video
 * in; HideFrame then hides the frame. releasePlayer, bindCustomBadge and restartPlay undo this:
 * they detach the player, release it from PlayerCache and bring the frame back. PlayerCache's
 * players, urls and views maps share one key scheme and are the state shared with other holders.
 */
package viewholder;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultLoadControl;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.mivovia.VideoCacheUtil;
import app.appdata.AppPaths;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.utils.AppUtils2;
import app.video.PlayerCache;

import app.alledor.store.CloudStoreManager;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import snap.ai.aiart.databinding.ItemEffectVideoBinding;

import kotlin.text.StringsKt;

import app.loader.BannerLoadListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

/**
 * 视频项ViewHolder - 管理视频播放器
 */
public final class VideoItemViewHolder extends RecyclerView.ViewHolder implements Player.Listener {
    public final ItemEffectVideoBinding binding;
    /**
     * Fixed at construction; restartPlay uses it as the first half of the
     * "position_adapterPosition" key it builds.
     */
    public final int position;
    /**
     * Key of this holder's player in PlayerCache; onPlayerError reads it, and bindCustomBadge and
     * releasePlayer clear it.
     */
    public String playerKey;
    /**
     * The last item, read by restartPlay; if it is null, restartPlay does nothing.
     */
    public StoreMivoViaBean item;

    public VideoItemViewHolder(ItemEffectVideoBinding binding, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.position = position;
        binding.container.setClipToOutline(true);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 3 is ready. The fade runs only while the player view is not yet VISIBLE, which
        // preparePlayer ensures by setting it INVISIBLE, so each new preparation fades in once and
        // later ready events change nothing.
        if (state == 3) {
            View view = this.binding.ivPlaceholder;
            if (view != null && view.getVisibility() != 8) {
                view.setVisibility(8);
            }
            PlayerView playerView = this.binding.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
            if (playerView.getVisibility() != 0) {
                // Alpha is zeroed before the view becomes visible, so it does not flash at full
                // opacity before the 300 ms fade.
                this.binding.playerView.setAlpha(0.0f);
                PlayerView playerView2 = this.binding.playerView;
                if (playerView2 != null && playerView2.getVisibility() != 0) {
                    playerView2.setVisibility(0);
                }
                PlayerView playerView3 = this.binding.playerView;
                playerView3.animate().alpha(1.0f).setDuration(300L).withEndAction(new HideFrame()).start();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        View view = this.binding.ivPlaceholder;
        if (view != null && view.getVisibility() != 0) {
            view.setVisibility(0);
        }
        String key = this.playerKey;
        if (key != null) {
            ExoPlayer exoPlayer = (ExoPlayer) PlayerCache.players.get(key);
            Player player = exoPlayer;
            // Only the player stored under this holder's key is restarted, and only when it has
            // stopped; a player still playing is left alone. The placeholder is shown again so the
            // card is not blank.
            if (player != null && !player.isPlaying()) {
                player.prepare();
                player.play();
            }
        }
        Logger.log("VideoItemViewHolder", "onPlayerError: " + error.getMessage() + ", code: " + error.errorCode);
    }

    public final void preparePlayer(Context context, StoreMivoViaBean item, String key) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(key, "key");
        AppPaths appPaths = AppPaths.INSTANCE;
        // The portrait cover is preferred, and the plain cover is used when it is blank; e.g.
        // portraitCoverUrl "" and coverUrl "a.mp4" give baseUrl + "a.mp4". The thumbnail below
        // follows the same rule.
        String videoUrl = AppPaths.baseUrl + (StringsKt.isBlank(item.portraitCoverUrl) ? item.coverUrl : item.portraitCoverUrl);
        String baseUrl = AppPaths.baseUrl;
        String portraitThumbnailUrl = item.portraitThumbnailUrl;
        String thumbnailUrl = baseUrl + (StringsKt.isBlank(portraitThumbnailUrl) ? item.thumbnailUrl : portraitThumbnailUrl);
        ItemEffectVideoBinding binding = this.binding;
        RequestBuilder<Drawable> donationRequest = Glide.with(binding.ivFrame).load(thumbnailUrl);
        AppCompatImageView frameView = binding.ivFrame;
        Intrinsics.checkNotNullExpressionValue(frameView, "ivFrame");
        LottieAnimationView logoView = binding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(logoView, "ivPlaceholder");
        AppCompatImageView bannerView = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(bannerView, "btnRetry");
        donationRequest.into(new BannerLoadListener(frameView, logoView, bannerView, null, 24));
        if (item.isPlayVideo) {
            LinkedHashMap<String, ExoPlayer> players = PlayerCache.players;
            // When PlayerCache already holds maxPoolSize players, a video item gets no player
            // here, and the method returns with the views as they were.
            if (players.size() < PlayerCache.maxPoolSize()) {
                // Already playing the same url in this view
                if (binding.playerView.getPlayer() != null && Intrinsics.areEqual((String) PlayerCache.urls.get(key), videoUrl)) {
                    ExoPlayer exoPlayer = players.get(key);
                    Player currentPlayer = exoPlayer;
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        return;
                    }
                }
                PlayerView playerView = binding.playerView;
                // INVISIBLE hides the view but keeps its layout, and it is what lets
                // onPlaybackStateChanged start the fade-in once the new source is ready.
                if (playerView != null && playerView.getVisibility() != 4) {
                    playerView.setVisibility(4);
                }
                ExoPlayer player = (ExoPlayer) players.get(key);
                if (player == null) {
                    // When the cache is full, the player under the first key in the map's
                    // iteration order is released to make room.
                    if (players.size() >= PlayerCache.maxPoolSize()) {
                        Set<String> keys = players.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                        Object firstKey = CollectionsKt.first(keys);
                        Intrinsics.checkNotNullExpressionValue(firstKey, "first(...)");
                        PlayerCache.releasePlayer((String) firstKey);
                    }
                    // Reuse a pooled player, or build a new one
                    ExoPlayer pooledPlayer = (ExoPlayer) (!PlayerCache.pool.isEmpty() ? PlayerCache.pool.removeLast() : null);
                    if (pooledPlayer != null) {
                        pooledPlayer.setPlayWhenReady(true);
                        pooledPlayer.setRepeatMode(1);
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext);
                        DefaultRenderersFactory trackSelector = new DefaultRenderersFactory(context);
                        // Decoder fallback lets playback try another decoder if the first fails to
                        // initialize; the load control lets time thresholds take priority over
                        // buffer size.
                        trackSelector.setEnableDecoderFallback(true);
                        builder.setRenderersFactory(trackSelector);
                        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
                        loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true);
                        builder.setLoadControl(loadControlBuilder.build());
                        pooledPlayer = builder.build();
                        pooledPlayer.setPlayWhenReady(true);
                        pooledPlayer.setRepeatMode(1);
                    }
                    player = pooledPlayer;
                    players.put(key, player);
                }

                DataSource.Factory cacheDataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                ProgressiveMediaExtractor.Factory extractorsFactory = playerId -> new BundledExtractorsAdapter(extractors);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                // The source is progressive, has no DRM, uses the default extractors and error
                // policy, and checks whether to keep loading every 1048576 bytes (1 MiB).
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(mi -> drmSessionManager).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                player.setMediaSource(mediaSource);
                player.prepare();
                // Removing first keeps a reused player from holding this holder twice as a
                // listener and firing each callback twice.
                player.removeListener(this);
                player.addListener(this);
                binding.playerView.setPlayer(player);
                PlayerView boundPlayerView = binding.playerView;
                Intrinsics.checkNotNullExpressionValue(boundPlayerView, "playerView");
                Intrinsics.checkNotNullParameter(videoUrl, "url");
                // The url and view recorded under the key are what the same-url check above reads
                // on the next bind.
                PlayerCache.urls.put(key, videoUrl);
                PlayerCache.views.put(key, boundPlayerView);
                return;
            }
        } else {
            // Non-video items release any player for the key and show only the frame, with the
            // player view GONE.
            PlayerCache.releasePlayer(key);
            binding.playerView.setPlayer(null);
            View view = binding.ivFrame;
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            PlayerView playerView3 = binding.playerView;
            if (playerView3 != null && playerView3.getVisibility() != 8) {
                playerView3.setVisibility(8);
            }
        }
    }

    public final void updateNewBadge(StoreMivoViaBean item) {
        boolean hasAddedTime = item.addedTimeMillis != 0;
        // With no added time, the item's own isNew flag decides; otherwise the item's age decides.
        boolean isNew = hasAddedTime ? true : item.isNew;
        if (hasAddedTime) {
            // The reference time is taken once and cached in CloudStoreManager, so every card
            // compares against the same moment; e.g. an item added 1000 ms before that moment is
            // new when NEW_BADGE_DURATION_MILLIS exceeds 1000.
            if (CloudStoreManager.cachedTimeMillis == null) {
                CloudStoreManager.cachedTimeMillis = Long.valueOf(System.currentTimeMillis());
            }
            Long referenceTime = CloudStoreManager.cachedTimeMillis;
            Intrinsics.checkNotNull(referenceTime);
            isNew = referenceTime.longValue() - item.addedTimeMillis < AppUtils2.NEW_BADGE_DURATION_MILLIS;
        }
        View view = this.binding.ivNew;
        if (view != null) {
            int visibility = isNew ? 0 : 8;
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    public final boolean bindCustomBadge(StoreMivoViaBean item) {
        boolean isCustom = item.isPhotoLiveCustom();
        View customView = this.binding.ivCustom;
        if (customView != null) {
            int visibility = isCustom ? 0 : 8;
            if (customView.getVisibility() != visibility) {
                customView.setVisibility(visibility);
            }
        }
        if (isCustom) {
            View newView = this.binding.ivNew;
            Intrinsics.checkNotNullExpressionValue(newView, "ivNew");
            // Custom items never show the new badge; any player they held is released and the key
            // is cleared, so onPlayerError finds no key for them.
            newView.setVisibility(8);
            String key = this.playerKey;
            if (key != null) {
                PlayerCache.releasePlayer(key);
                this.binding.playerView.setPlayer(null);
            }
            this.playerKey = null;
        }
        return isCustom;
    }

    public final void releasePlayer(StoreMivoViaBean data, String playerKey) {
        AppPaths appPaths = AppPaths.INSTANCE;
        String frameUrl = AppPaths.baseUrl + (StringsKt.isBlank(data.portraitThumbnailUrl) ? data.thumbnailUrl : data.portraitThumbnailUrl);
        ItemEffectVideoBinding binding = this.binding;
        // Canceling the fade and restoring alpha to 1 leaves the view fully opaque for its next
        // use, rather than stuck mid-fade.
        binding.playerView.animate().cancel();
        binding.playerView.setAlpha(1.0f);
        View placeholder = binding.ivFrame;
        if (placeholder != null && placeholder.getVisibility() != 0) {
            placeholder.setVisibility(0);
        }
        PlayerView playerView = binding.playerView;
        if (playerView != null && playerView.getVisibility() != 8) {
            playerView.setVisibility(8);
        }
        View logo = binding.ivPlaceholder;
        if (logo != null && logo.getVisibility() != 0) {
            logo.setVisibility(0);
        }
        RequestBuilder<Drawable> donationRequest = Glide.with(binding.ivFrame).load(frameUrl);
        AppCompatImageView frameView = binding.ivFrame;
        Intrinsics.checkNotNullExpressionValue(frameView, "ivFrame");
        LottieAnimationView lottieView = binding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(lottieView, "ivPlaceholder");
        AppCompatImageView placeholderView = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(placeholderView, "btnRetry");
        donationRequest.into(new BannerLoadListener(frameView, lottieView, placeholderView, null, 24));
        // The holder stops listening before the player is released, so events from a released or
        // reused player no longer reach this card.
        Player player = binding.playerView.getPlayer();
        if (player != null) {
            player.removeListener(this);
        }

        binding.playerView.setPlayer(null);
        PlayerCache.releasePlayer(playerKey);
        this.playerKey = null;
    }

    public final void restartPlay() {
        // -1 is RecyclerView.NO_POSITION, so an unbound holder is skipped. Marking the item as not
        // playing makes the next preparePlayer take the non-video branch; e.g. position 2 at
        // adapter position 5 releases key "2_5".
        if (getBindingAdapterPosition() != -1) {
            StoreMivoViaBean item = this.item;
            if (item != null) {
                item.isPlayVideo = false;
                int bindingAdapterPosition = getBindingAdapterPosition();
                releasePlayer(item, this.position + "_" + bindingAdapterPosition);
            }
        }
    }

    /** After the fade-in: the still frame under the player hides (the case of UiActionTask moved here). */
    public final class HideFrame implements Runnable {
        /**
         * Runs as the fade's end action; a frame that is already GONE is left as it is.
         */
        @Override
        public void run() {
            View ivFrame = binding.ivFrame;
            if (ivFrame == null || ivFrame.getVisibility() == 8) {
                return;
            }
            ivFrame.setVisibility(8);
        }
    }
}
