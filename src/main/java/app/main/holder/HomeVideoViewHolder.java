/*
 * Binds a home-feed video card: a still frame image loaded by Glide sits over an ExoPlayer taken
 * from PlayerPool, and the player view fades in only once playback is ready. updatePlayState runs
 * on each bind. It loads the frame, then either prepares a pooled player under the key
 * itemTag_itemIndex or tears playback down, and finally sets the new badge. The holder registers
 * itself as the player's listener, so onPlaybackStateChanged and onPlayerError drive the
 * frame/player swap and the retries. playerKey is the shared state: it is set while a pooled
 * player is attached, and releasePlayer, stopPlayback and the stop branch clear it.
 */
package app.main.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.mivovia.VideoCacheUtil;
import app.appdata.AppPaths;
import app.alledor.store.CloudStoreManager;
import app.media2.Logger;
import strings.StringUtils;
import app.store.StoreMivoViaBean;
import app.utils.AppConfig;
import app.utils.NetworkUtils;
import kotlin.text.StringsKt;
import app.video.MemoryUtils;
import app.video.PlayerPool;
import app.loader.BannerLoadListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Objects;

import snap.ai.aiart.databinding.ItemMainVideoBinding;

public final class HomeVideoViewHolder extends RecyclerView.ViewHolder implements Player.Listener {
    public final ItemMainVideoBinding binding;
    /**
     * Read here only by buildKey, to label log lines.
     */
    public StoreMivoViaBean video;
    /**
     * PlayerPool key of the attached player, or null when there is none. The listener callbacks
     * ignore events while it is null.
     */
    public String playerKey;
    /**
     * Count of retries after playback errors. It is capped at 3 and reset to 0 when the player
     * reaches the ready state.
     */
    public int retryCount;
    /**
     * Together with itemIndex this forms the pool key: tag "home" and index 2 give "home_2". The
     * empty tag and index -1 are the unset defaults.
     */
    public String itemTag = "";
    public int itemIndex = -1;

    public HomeVideoViewHolder(ItemMainVideoBinding _binding) {
        super(_binding.getRoot());
        binding = _binding;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Errors that arrive after release are ignored, because there is no key to look the player
        // up by.
        if (playerKey == null) return;
        Logger.d("HomeVideoChildViewHolder", "onPlayerError--> message:" + error.getMessage() + " code:" + error.errorCode);
        logState("onPlayerError -> show ivFrame (retryCount=" + retryCount + ")");
        ItemMainVideoBinding itemMainVideoBinding = binding;
        // The still frame is shown again so that it covers the failed player view.
        View ivFrame = itemMainVideoBinding.ivFrame;
        if (ivFrame != null && ivFrame.getVisibility() != View.VISIBLE) {
            ivFrame.setVisibility(View.VISIBLE);
        }
        Context context = itemMainVideoBinding.getRoot().getContext();
        // Retries only while the network is available, and at most three times. With retryCount at
        // 2, a failure raises it to 3 and retries; the next failure only shows the frame.
        if (NetworkUtils.isNetworkAvailable(context) && retryCount < 3) {
            retryCount++;
            Logger.log(3, "HomeVideoChildViewHolder", "retryPlay");
            String str = playerKey;
            if (str != null) {
                Player mPlayer = PlayerPool.players.get(str);
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        return;
                    }
                    mPlayer.prepare();
                    mPlayer.play();
                }
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        if (playerKey == null) return;

        // States follow the Player constants: 1 idle, 2 buffering, 3 ready, 4 ended. Only the
        // ready state changes the views.
        if (i != 1) {
            if (i == 2) {
                logState("STATE_BUFFERING");
                return;
            }
            if (i == 3) {
                // Reaching the ready state counts as recovery, so a later error gets all three
                // retries again.
                retryCount = 0;

                View ivPlaceholder = binding.ivPlaceholder;
                if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.GONE) {
                    ivPlaceholder.setVisibility(View.GONE);
                }

                PlayerView playerView = binding.playerView;
                // The fade runs only when the view is not yet visible, as updatePlayState leaves
                // it INVISIBLE while preparing. A ready state on an already visible view changes
                // nothing.
                if (playerView.getVisibility() != View.VISIBLE) {
                    logState("STATE_READY -> fade in playerView, will hide ivFrame");
                    // Alpha is set to 0 before showing, so the view appears through the 300 ms
                    // fade over the frame instead of popping in.
                    binding.playerView.setAlpha(0.0f);
                    PlayerView playerView1 = binding.playerView;
                    if (playerView1 != null && playerView1.getVisibility() != View.VISIBLE) {
                        playerView1.setVisibility(View.VISIBLE);
                    }
                    binding.playerView.animate()
                            .alpha(1f)
                            .setDuration(300L)
                            .withEndAction(() -> {
                                // The frame image is covered once the player has faded in
                                View ivFrame = binding.ivFrame;
                                if (ivFrame != null && ivFrame.getVisibility() != View.GONE) {
                                    ivFrame.setVisibility(View.GONE);
                                }
                            })
                            .start();
                }
                return;
            }
            if (i != 4) return;
            logState("STATE_ENDED");
            return;
        }
        logState("STATE_IDLE");
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Logger.d("HomeVideoChildViewHolder", "playWhenReady:" + playWhenReady);
    }

    public final String buildKey() {
        StoreMivoViaBean storeMivoViaBean = this.video;
        // Log label only, for example "home-2-Sketch". It uses '-' and the style name, so it
        // differs from the pool key built in updatePlayState.
        return this.itemTag + "-" + this.itemIndex + "-" + (storeMivoViaBean != null ? storeMivoViaBean.styleName : null);
    }

    /**
     * Logs the event with the frame visibility, the player visibility and the player alpha under
     * the VideoFlicker tag, which traces the frame/player swap.
     */
    public final void logState(String event) {
        String tag = "VideoFlicker";
        int level = 3;
        String id = buildKey();
        boolean frameVisible;
        boolean playerVisible;
        float alpha;
        ItemMainVideoBinding itemMainVideoBinding;
        itemMainVideoBinding = binding;
        View ivFrame = itemMainVideoBinding.ivFrame;
        frameVisible = ivFrame.getVisibility() == View.VISIBLE;
        PlayerView playerView = binding.playerView;
        playerVisible = playerView.getVisibility() == View.VISIBLE;
        alpha = binding.playerView.getAlpha();
        Logger.log(level, tag, "[" + id + "] " + event + " | frameVisible=" + frameVisible + " playerVisible=" + playerVisible + " alpha=" + alpha);
    }

    /**
     * Detaches the player without touching visibility. The listener is removed first so the
     * released player sends no more callbacks here; then the view is cleared and the pool entry
     * released.
     */
    public final void releasePlayer() {
        Logger.log(3, "HomeVideoChildViewHolder", "releasePlayer");
        String playerKey = this.playerKey;
        if (playerKey != null) {
            ItemMainVideoBinding binding = this.binding;
            PlayerView playerView = binding.playerView;
            Player player = playerView.getPlayer();
            if (player != null) {
                player.removeListener(this);
            }

            playerView.setPlayer(null);
            PlayerPool.release(playerKey);
            this.playerKey = null;
        }
    }

    public final void stopPlayback() {
        logState("stopPlay -> show ivFrame, hide playerView");
        ItemMainVideoBinding binding = this.binding;
        PlayerView playerView1 = binding.playerView;
        // Cancelling first stops a pending fade-in, whose end action would otherwise hide ivFrame
        // after it is shown below.
        playerView1.animate().cancel();

        String str = this.playerKey;
        if (str != null) {
            Player player = binding.playerView.getPlayer();
            if (player != null) {
                player.removeListener(this);
            }
            binding.playerView.setPlayer(null);
            PlayerPool.release(str);
            this.playerKey = null;
        }

        // Resets a partial fade so that the view is at full alpha whenever it is shown again.
        binding.playerView.setAlpha(1.0f);
        View ivFrame = binding.ivFrame;
        if (ivFrame != null && ivFrame.getVisibility() != View.VISIBLE) {
            ivFrame.setVisibility(View.VISIBLE);
        }
        PlayerView playerView2 = binding.playerView;
        if (playerView2 != null && playerView2.getVisibility() != View.GONE) {
            playerView2.setVisibility(View.GONE);
        }
    }

    public final void updatePlayState(StoreMivoViaBean videoData) {
        String key;
        String prefix = AppPaths.baseUrl;
        String videoUrl = videoData.portraitCoverUrl;
        long addedTime = videoData.addedTimeMillis;
        String portraitThumbnailUrl = videoData.portraitThumbnailUrl;
        // The player URL uses portraitCoverUrl, or coverUrl when that is blank. The frame image
        // likewise prefers portraitThumbnailUrl over thumbnailUrl. Both are joined onto
        // AppPaths.baseUrl.
        String fullCoverUrl = StringUtils.joinPath(prefix, !StringsKt.isBlank(videoUrl) ? videoData.portraitCoverUrl : videoData.coverUrl);
        String fullPortraitUrl = StringUtils.joinPath(AppPaths.baseUrl, StringsKt.isBlank(portraitThumbnailUrl) ? videoData.thumbnailUrl : portraitThumbnailUrl);
        ItemMainVideoBinding binding = this.binding;
        // The frame image loads on every bind, whether or not video plays.
        RequestBuilder<Drawable> request = Glide.with(binding.ivFrame).load(fullPortraitUrl).listener(new FrameLoadListener(videoData));
        AppCompatImageView ivFrame = binding.ivFrame;
        LottieAnimationView ivPlaceholder = binding.ivPlaceholder;
        AppCompatImageView btnRetry = binding.btnRetry;
        request.into(new BannerLoadListener(ivFrame, ivPlaceholder, btnRetry, null, 24));

        boolean showNew = true;
        // Pool key, for example "home_2". A holder bound again to the same tag and index uses the
        // same key.
        key = this.itemTag + "_" + this.itemIndex;
        boolean isPlayVideo = videoData.isPlayVideo;

        // Leaving this block by break skips the stop code, while falling out of the nested ifs
        // runs it.
        playState:
        {
            if (isPlayVideo) {
                // Playback needs isPlayVideo and a memory level other than LOWEST or LOW. If
                // MemoryUtils is not initialised, the code throws instead of treating the level as
                // either.
                MemoryUtils.MemoryLevel level = MemoryUtils.level;
                if (level == null) {
                    throw new IllegalStateException("MemoryUtils must be initialized first.");
                }
                if (level != MemoryUtils.MemoryLevel.LOWEST) {
                    level = MemoryUtils.level;
                    if (level == null) {
                        throw new IllegalStateException("MemoryUtils must be initialized first.");
                    }
                    if (level != MemoryUtils.MemoryLevel.LOW) {
                        // When the key matches, the URL matches and the player is already playing,
                        // nothing needs redoing. This return also skips the new-badge update at
                        // the end.
                        if (Objects.equals(this.playerKey, key) && Objects.equals(PlayerPool.urls.get(key), fullCoverUrl) && PlayerPool.isPlaying(key)) {
                            logState("updatePlayState PLAY skip(alreadyPlaying)");
                            return;
                        }
                        String str = this.playerKey;
                        if (str != null) {
                            // Only a player held under a different key is released here; one held
                            // under the same key is left in the pool.
                            if (!str.equals(key)) {
                                Player player = binding.playerView.getPlayer();
                                if (player != null) {
                                    player.removeListener(this);
                                }
                                binding.playerView.setPlayer(null);
                                PlayerPool.release(str);
                            }
                        }

                        logState("updatePlayState PLAY prepare(oldKey=" + this.playerKey + " newKey=" + key + ") -> hide playerView");
                        PlayerView playerView2 = binding.playerView;
                        // Stays INVISIBLE until the ready state, when onPlaybackStateChanged fades
                        // it in. Until then the frame image stays on top.
                        if (playerView2 != null && playerView2.getVisibility() != View.INVISIBLE) {
                            playerView2.setVisibility(View.INVISIBLE);
                        }
                        Context context = binding.getRoot().getContext();
                        ExoPlayer player = PlayerPool.getPlayer(context, key);

                        DataSource.Factory dataSourceFactory = VideoCacheUtil.getDataSourceFactory();
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
                        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                        MediaItem mediaItem = MediaItem.fromUri(fullCoverUrl);
                        // Builds a progressive source over the cache's data source factory with
                        // the default extractors. The loader checks whether to continue loading
                        // every 1 MiB (1048576 bytes).
                        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem));

                        player.prepare();
                        // Removing the listener before adding it keeps this holder registered
                        // once, even when the pooled player already had it.
                        player.removeListener(this);
                        player.addListener(this);
                        binding.playerView.setPlayer(player);

                        PlayerView playerView3 = binding.playerView;
                        // Registers the key, URL and view with PlayerPool, then stores the key so
                        // that later binds and callbacks find this player.
                        PlayerPool.attach(key, fullCoverUrl, playerView3);
                        this.playerKey = key;
                        break playState;
                    }
                }
            }

            boolean shouldPlay;
            MemoryUtils.MemoryLevel level = MemoryUtils.level;
            if (level == null) {
                throw new IllegalStateException("MemoryUtils must be initialized first.");
            }
            if (level != MemoryUtils.MemoryLevel.LOWEST) {
                level = MemoryUtils.level;
                if (level == null) {
                    throw new IllegalStateException("MemoryUtils must be initialized first.");
                }
                // shouldPlay is only logged. This branch runs either because isPlayVideo is false
                // or because the memory level is LOW or LOWEST.
                shouldPlay = level != MemoryUtils.MemoryLevel.LOW;
            } else {
                shouldPlay = false;
            }

            logState("updatePlayState STOP branch (isPlayVideo=" + isPlayVideo + " shouldPlay=" + shouldPlay + ") -> show ivFrame");

            PlayerView playerView5 = binding.playerView;
            // Same teardown as stopPlayback, written inline: cancel the fade, release the pooled
            // player, restore alpha, show the frame and remove the player view.
            playerView5.animate().cancel();
            String str2 = this.playerKey;
            if (str2 != null) {
                Player player4 = binding.playerView.getPlayer();
                if (player4 != null) {
                    player4.removeListener(this);
                }
                binding.playerView.setPlayer(null);
                PlayerPool.release(str2);
                this.playerKey = null;
            }
            binding.playerView.setAlpha(1.0f);
            View ivFrame5 = binding.ivFrame;
            if (ivFrame5 != null && ivFrame5.getVisibility() != View.VISIBLE) {
                ivFrame5.setVisibility(View.VISIBLE);
            }
            PlayerView playerView6 = binding.playerView;
            if (playerView6 != null && playerView6.getVisibility() != View.GONE) {
                playerView6.setVisibility(View.GONE);
            }
        }

        // Items with an added time show the "new" badge until the configured duration has passed
        if (addedTime != 0L) {
            // The first badge check stores the current time, and later checks reuse it, so all
            // items compare against one instant.
            if (CloudStoreManager.cachedTimeMillis == null) {
                CloudStoreManager.cachedTimeMillis = System.currentTimeMillis();
            }
            Long now = CloudStoreManager.cachedTimeMillis;
            // Example: addedTime 1000, cached time 5000 and newTagDuration 3000 give 4000 ≥ 3000,
            // so the badge is hidden. A difference exactly equal to the duration also hides it.
            if (now - addedTime >= AppConfig.newTagDuration) {
                showNew = false;
            }
        } else {
            // Without an added time, the bean's isNew flag decides.
            showNew = videoData.isNew;
        }
        View ivNew = binding.ivNew;
        if (ivNew != null) {
            int visibility = View.GONE;
            if (showNew) {
                visibility = View.VISIBLE;
            }
            if (ivNew.getVisibility() != visibility) {
                ivNew.setVisibility(visibility);
            }
        }
    }
}
