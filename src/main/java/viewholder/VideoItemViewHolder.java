package viewholder;

import F0.K_2;
import F0.L_2;

import M0.l_2;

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
import app.player.UiActionTask;
import app.store.StoreMivoViaBean;
import app.utils.AppUtils2;
import app.video.PlayerCache;

import B2.AddedTimeStore;

import Y8.r_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import g3.Executors;

import java.util.LinkedHashMap;
import java.util.Set;

import m9.Intrinsics;

import o0.MediaItem;
import o0.PlaybackException;
import o0.Player;

import snap.ai.aiart.databinding.ItemEffectVideoBinding;

import u9.m_2;

import wa.BannerLoadListener;

/**
 * 视频项ViewHolder - 管理视频播放器
 */
public final class VideoItemViewHolder extends RecyclerView.ViewHolder implements Player.Listener {
    public final ItemEffectVideoBinding binding;
    public final int position;
    public String playerKey;
    public StoreMivoViaBean item;

    public VideoItemViewHolder(ItemEffectVideoBinding binding, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.position = position;
        binding.container.setClipToOutline(true);
    }

    @Override
    public final void I(int state) {
        // State 3 is ready: hide the placeholder and fade the player in over 300 ms when it is not
        // yet visible.
        if (state == 3) {
            View view = this.binding.ivPlaceholder;
            if (view != null && view.getVisibility() != 8) {
                view.setVisibility(8);
            }
            PlayerView playerView = this.binding.playerView;
            Intrinsics.d(playerView, "playerView");
            if (playerView.getVisibility() != 0) {
                // Alpha is reset to 0 before showing so the fade starts from transparent.
                this.binding.playerView.setAlpha(0.0f);
                PlayerView playerView2 = this.binding.playerView;
                if (playerView2 != null && playerView2.getVisibility() != 0) {
                    playerView2.setVisibility(0);
                }
                PlayerView playerView3 = this.binding.playerView;
                playerView3.animate().alpha(1.0f).setDuration(300L).withEndAction(new UiActionTask(this, 3)).start();
            }
        }
    }

    @Override
    public final void i(PlaybackException error) {
        Intrinsics.e(error, "error");
        View view = this.binding.ivPlaceholder;
        if (view != null && view.getVisibility() != 0) {
            view.setVisibility(0);
        }
        String key = this.playerKey;
        if (key != null) {
            ExoPlayer exoPlayer = (ExoPlayer) PlayerCache.players.get(key);
            Player player = exoPlayer;
            // After an error the cached player is prepared and started again unless it is already
            // playing.
            if (player != null && !player.C()) {
                player.b();
                player.g();
            }
        }
        Logger.log("VideoItemViewHolder", "onPlayerError: " + error.getMessage() + ", code: " + error.m);
    }

    public final void preparePlayer(Context context, StoreMivoViaBean item, String key) {
        Intrinsics.e(item, "item");
        Intrinsics.e(key, "key");
        AppPaths appPaths = AppPaths.INSTANCE;
        // A blank portrait url falls back to the plain cover url; the same rule picks the
        // thumbnail below.
        String videoUrl = AppPaths.baseUrl + (m_2.I(item.portraitCoverUrl) ? item.coverUrl : item.portraitCoverUrl);
        String baseUrl = AppPaths.baseUrl;
        String portraitThumbnailUrl = item.portraitThumbnailUrl;
        String thumbnailUrl = baseUrl + (m_2.I(portraitThumbnailUrl) ? item.thumbnailUrl : portraitThumbnailUrl);
        ItemEffectVideoBinding binding = this.binding;
        RequestBuilder<Drawable> donationRequest = Glide.with(binding.ivFrame).load(thumbnailUrl);
        AppCompatImageView frameView = binding.ivFrame;
        Intrinsics.d(frameView, "ivFrame");
        LottieAnimationView logoView = binding.ivPlaceholder;
        Intrinsics.d(logoView, "ivPlaceholder");
        AppCompatImageView bannerView = binding.btnRetry;
        Intrinsics.d(bannerView, "btnRetry");
        donationRequest.into(new BannerLoadListener(frameView, logoView, bannerView, null, 24), null, donationRequest, Executors.a);
        if (item.isPlayVideo) {
            LinkedHashMap<String, ExoPlayer> players = PlayerCache.players;
            // With the cache at its pool limit nothing is prepared and the method returns without
            // touching the views.
            if (players.size() < PlayerCache.maxPoolSize()) {
                // Already playing the same url in this view
                if (binding.playerView.getPlayer() != null && Intrinsics.a((String) PlayerCache.urls.get(key), videoUrl)) {
                    ExoPlayer exoPlayer = players.get(key);
                    Player currentPlayer = exoPlayer;
                    if (currentPlayer != null && currentPlayer.C()) {
                        return;
                    }
                }
                PlayerView playerView = binding.playerView;
                // Kept invisible rather than gone until state 3 fades it in.
                if (playerView != null && playerView.getVisibility() != 4) {
                    playerView.setVisibility(4);
                }
                ExoPlayer player = (ExoPlayer) players.get(key);
                if (player == null) {
                    // Evicts the oldest entry, the first key in insertion order; inside the size
                    // check above this branch cannot normally run.
                    if (players.size() >= PlayerCache.maxPoolSize()) {
                        Set<String> keys = players.keySet();
                        Intrinsics.d(keys, "<get-keys>(...)");
                        Object firstKey = r_2.H(keys);
                        Intrinsics.d(firstKey, "first(...)");
                        PlayerCache.releasePlayer((String) firstKey);
                    }
                    // Reuse a pooled player, or build a new one
                    ExoPlayer pooledPlayer = (ExoPlayer) (!PlayerCache.pool.isEmpty() ? PlayerCache.pool.removeLast() : null);
                    if (pooledPlayer != null) {
                        pooledPlayer.w(true);
                        pooledPlayer.I(1);
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext);
                        y0.h_2 trackSelector = new y0.h_2(context);
                        trackSelector.d = true;
                        builder.c(trackSelector);
                        androidx.media3.exoplayer.b_2.a_2 loadControlBuilder = new androidx.media3.exoplayer.b_2.a_2();
                        loadControlBuilder.b();
                        r0.b_2.w(!loadControlBuilder.n);
                        loadControlBuilder.l = true;
                        loadControlBuilder.m = true;
                        if (loadControlBuilder.o == null) {
                            loadControlBuilder.o = Boolean.TRUE;
                        }
                        builder.b(loadControlBuilder.a());
                        pooledPlayer = builder.a();
                        pooledPlayer.w(true);
                        pooledPlayer.I(1);
                    }
                    player = pooledPlayer;
                    players.put(key, player);
                }

                u0.g.a_2 cacheDataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
                l_2 extractors = new l_2();
                L_2 extractorsFactory = new L_2(extractors, 0);
                I0.h_2 loadErrorHandlingPolicy = new I0.h_2();
                MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                B0.e_2 drmSessionManager = B0.e_2.a;
                // Media is read through the video cache data source factory, so repeated views of
                // a url can reuse downloaded data.
                K_2 mediaSource = new K_2(mediaItem, cacheDataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
                player.X(mediaSource);
                player.b();
                // Removing before adding keeps this holder registered only once on a reused
                // player.
                player.t(this);
                player.y(this);
                binding.playerView.setPlayer(player);
                PlayerView boundPlayerView = binding.playerView;
                Intrinsics.d(boundPlayerView, "playerView");
                Intrinsics.e(videoUrl, "url");
                // urls and playerViews are keyed like players so later binds and releases find the
                // same entry.
                PlayerCache.urls.put(key, videoUrl);
                PlayerCache.playerViews.put(key, boundPlayerView);
                return;
            }
        } else {
            // Items without video give up their cached player and show only the frame.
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
        // A nonzero added time overrides the isNew flag.
        boolean isNew = hasAddedTime ? true : item.isNew;
        if (hasAddedTime) {
            // The reference time is captured once and shared, so every item is compared against
            // the same moment and badges do not flip while scrolling.
            if (AddedTimeStore.referenceTimeMillis == null) {
                AddedTimeStore.referenceTimeMillis = Long.valueOf(System.currentTimeMillis());
            }
            Long referenceTime = AddedTimeStore.referenceTimeMillis;
            Intrinsics.b(referenceTime);
            // New means added less than NEW_BADGE_DURATION_MILLIS before the reference time.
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
        // Custom items never show video or the new badge, so any held player is released and the
        // key cleared.
        if (isCustom) {
            View newView = this.binding.ivNew;
            Intrinsics.d(newView, "ivNew");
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
        String frameUrl = AppPaths.baseUrl + (m_2.I(data.portraitThumbnailUrl) ? data.thumbnailUrl : data.portraitThumbnailUrl);
        ItemEffectVideoBinding binding = this.binding;
        // Cancels a running fade and restores full alpha so a later reuse does not start
        // half-transparent.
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
        Intrinsics.d(frameView, "ivFrame");
        LottieAnimationView lottieView = binding.ivPlaceholder;
        Intrinsics.d(lottieView, "ivPlaceholder");
        AppCompatImageView placeholderView = binding.btnRetry;
        Intrinsics.d(placeholderView, "btnRetry");
        donationRequest.into(new BannerLoadListener(frameView, lottieView, placeholderView, null, 24), null, donationRequest, Executors.a);
        // Detach this holder's listener before releasing so the released player sends no more
        // events here.
        Player player = binding.playerView.getPlayer();
        if (player != null) {
            player.t(this);
        }

        binding.playerView.setPlayer(null);
        PlayerCache.releasePlayer(playerKey);
        this.playerKey = null;
    }

    public final void restartPlay() {
        // Holders no longer bound to an adapter position are ignored.
        if (getBindingAdapterPosition() != -1) {
            StoreMivoViaBean item = this.item;
            if (item != null) {
                item.isPlayVideo = false;
                int bindingAdapterPosition = getBindingAdapterPosition();
                // The key is built as position_adapterPosition, e.g. 2_5; it must match the key
                // used when the player was prepared.
                releasePlayer(item, this.position + "_" + bindingAdapterPosition);
            }
        }
    }
}
