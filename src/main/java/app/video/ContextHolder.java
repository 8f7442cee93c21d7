/*
 * Drives video playback for the current page of a banner pager. startPlay builds one ExoPlayer for
 * the video holder, feeds it a progressive source from the shared cache data source factory and
 * registers this object as its listener. Playback events then come back through the
 * Player.Listener methods. These first relay each event to the registered listeners, then switch
 * the cover image, start the player when a video page is ready, and move the pager on when a clip
 * ends or fails. The video holder must be set before startPlay, while the pager and cover are
 * optional; stopPlay and release tear the player and those references down, and release is also
 * the recovery step after setup or play errors.
 */
package app.video;

import app.mivovia.VideoCacheUtil;

import androidx.media3.exoplayer.analytics.PlayerId;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zhpan.bannerview.BannerViewPager;

import androidx.media3.datasource.DataSource;


import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.LazyKt;

import app.listeners.NewStyleDialog;

import logging.LogHelper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.video2.VideoPlayerHolder;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class ContextHolder implements Player.Listener {
    public static final Object SHARED = null;
    /** The Kotlin companion callers name (it holds nothing): the same as SHARED. */
    public static final Object Companion = SHARED;
    public static final Object COMPANION = SHARED;
    public final Context context;
    /**
     * Pager whose current page decides whether a ready player starts, and which is moved one page
     * on when a clip ends or fails; when null, that page work is skipped.
     */
    public BannerViewPager<Object> bannerPager;
    /**
     * Source of the video URL and the PlayerView; when this is null, startPlay only logs.
     */
    public VideoPlayerHolder video;
    /**
     * Cover image that is shown (VISIBLE) while paused or failed and hidden (GONE) once a video
     * page is ready.
     */
    public ImageView coverView;
    /**
     * Current player, or null after stopPlay; startPlay always replaces it with a new instance
     * rather than reusing it.
     */
    public ExoPlayer player;
    /**
     * Extra listeners that every event is relayed to. Keys are weakly held, so a listener no
     * longer referenced elsewhere drops out without being removed, and the Boolean values are
     * never read.
     */
    public final Map<Player.Listener, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    static {
        // Sets up a synchronized lazy value; the returned holder is not kept.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ContextHolder(snap.ai.aiart.App.appContext)); // IndexedFactory case 3
    }

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Each listener runs in its own try, so one that throws is logged and the rest still hear
        // the event.
        Iterator<Player.Listener> it = listeners.keySet().iterator();
        while (it.hasNext()) {
            try {
                it.next().onPlayWhenReadyChanged(playWhenReady, reason);
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "onPlayWhenReadyChanged listener error: " + e.getMessage());
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Listeners hear the new state before this class acts on it, so they see it even if the
        // release call below then clears them.
        Iterator<Player.Listener> it = listeners.keySet().iterator();
        while (it.hasNext()) {
            try {
                it.next().onPlaybackStateChanged(state);
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "onPlaybackStateChanged listener error: " + e.getMessage());
            }
        }
        LogHelper.log(state, "onPlaybackStateChanged: ", "BannerVideoPlayManager");
        // Only Player.STATE_READY (3) and Player.STATE_ENDED (4) are acted on; buffering and idle
        // states only reach the listeners.
        if (state != 3) {
            if (state == 4) {
                // On STATE_ENDED the cover is shown and playWhenReady is cleared. Because
                // startPlay sets REPEAT_MODE_OFF, a finished clip reaches this branch instead of
                // looping.
                pausePlay();
                // While NewStyleDialog.dialogShown is true, viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true) is skipped and only the
                // pause happens.
                if (!NewStyleDialog.dialogShown) {
                    BannerViewPager<Object> viewPager = bannerPager;
                    if (viewPager != null) {
                        // Moves one page on with smooth scrolling, for example from item 2 to item
                        // 3.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // On STATE_READY the pager's current data item decides whether playback starts. For any
        // other item the player stays paused, but the cover is still hidden below.
        BannerViewPager<Object> viewPager2 = bannerPager;
        if (viewPager2 != null) {
            Object item = viewPager2.getData().get(viewPager2.getCurrentItem());
            // && binds tighter than ||, so the type check applies only to StoreStyleBean. Any
            // StoreMivoViaBean matches.
            if (item instanceof StoreStyleBean && ((StoreStyleBean) item).type == 4 || item instanceof StoreMivoViaBean) {
                Log.d("BannerVideoPlayManager", "player: " + this.player);
                ExoPlayer player = this.player;
                if (player != null) {
                    try {
                        // startPlay leaves playWhenReady false, so this is where a prepared clip
                        // actually begins; play() is called only if the player is not already
                        // playing.
                        player.setPlayWhenReady(true);
                        if (!player.isPlaying()) {
                            player.play();
                        }
                    } catch (Exception e) {
                        Log.e("BannerVideoPlayManager", "player error: " + e.getMessage());
                        // A failure here releases everything, which also nulls the pager and
                        // cover, so later events do no page or cover work.
                        release();
                    }
                }
            }
            ImageView imageView = coverView;
            // Visibility is written only when it differs from the target; GONE is 8.
            if (imageView != null && imageView.getVisibility() != 8) {
                imageView.setVisibility(8);
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Throws for a null error before any UI work is done.
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("BannerVideoPlayManager", "onPlayerError--> errorCode: " + error.errorCode + "  message: " + error.getMessage());
        try {
            ImageView imageView = coverView;
            // An error shows the cover (VISIBLE is 0), moves one page on and only then relays to
            // listeners, so listeners hear about errors last, unlike state changes.
            if (imageView != null && imageView.getVisibility() != 0) {
                imageView.setVisibility(0);
            }
            BannerViewPager<Object> viewPager = bannerPager;
            // A negative current item skips the page move.
            if (viewPager != null && viewPager.getCurrentItem() >= 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            Iterator<Player.Listener> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                try {
                    it.next().onPlayerError(error);
                } catch (Exception e) {
                    Log.e("BannerVideoPlayManager", "onPlayerError listener error: " + e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("BannerVideoPlayManager", "onPlayerError error: " + ex.getMessage());
        }
    }

    /**
     * Shows the cover and clears playWhenReady without stopping or releasing, so the prepared
     * media and its position stay and a later setPlayWhenReady(true) resumes.
     */
    public final void pausePlay() {
        Log.d("BannerVideoPlayManager", "pausePlay: " + this.player);
        try {
            ImageView imageView = coverView;
            if (imageView != null && imageView.getVisibility() != 0) {
                imageView.setVisibility(0);
            }
            ExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            Log.e("BannerVideoPlayManager", "pausePlay error: " + e.getMessage());
        }
    }

    /**
     * Tears down any previous player, then builds a fresh one for video. Setup failures of any
     * kind, including OutOfMemoryError, end in release, which also clears video, pager, cover and
     * listeners.
     */
    public final void startPlay() {
        Unit unit;
        Context context = this.context;
        // stopPlay must come first so the old player is released before this.player is
        // overwritten.
        stopPlay();
        VideoPlayerHolder video = this.video;
        if (video != null) {
            try {
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                // Mode 2 is EXTENSION_RENDERER_MODE_PREFER, so extension decoders are tried ahead
                // of the platform ones.
                renderersFactory.setExtensionRendererMode(2);
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context, renderersFactory);
                // Buffers 15-50 s, 2.5 s before playback starts, 5 s after a rebuffer; 144179200-byte target.
                playerBuilder.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 50000, 2500, 5000)
                        .setTargetBufferBytes(144179200).build());
                ExoPlayer p = playerBuilder.build();
                // The field is set before configuration, so if a step below fails, release can
                // still find and free this player.
                this.player = p;

                try {
                    // REPEAT_MODE_OFF (0), so the clip ends and onPlaybackStateChanged can hand
                    // over to the next page.
                    p.setRepeatMode(0);
                    String url = video.getVideoUrl();
                    Log.d("BannerVideoPlayManager", "start play original url = " + url + " , proxy url = " + url);
                    DataSource.Factory dataSource = VideoCacheUtil.getCacheDataSourceFactory();
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaItem = MediaItem.fromUri(url);
                    // getClass on a null localConfiguration throws NullPointerException, which the
                    // catch below turns into release.
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();
                    DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                    // The source re-checks whether to keep loading every 1048576 bytes (1 MiB).
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSource, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                    p.setMediaSource(mediaSource);
                    p.prepare();
                    // A null PlayView here throws, and the catch below then calls release.
                    video.getPlayView().setUseController(false);
                    video.getPlayView().setPlayer(p);
                    // The clip is prepared but paused; onPlaybackStateChanged starts it on
                    // STATE_READY only when the current page holds a video item.
                    p.setPlayWhenReady(false);
                    // Registered last so that this object receives the state changes that drive
                    // the cover, the start and the page moves.
                    p.addListener(this);
                } catch (OutOfMemoryError e) {
                    Log.e("BannerVideoPlayManager", "startPlay OutOfMemoryError: " + e.getMessage());
                    release();
                } catch (Exception ex) {
                    Log.e("BannerVideoPlayManager", "startPlay Exception: " + ex.getMessage());
                    release();
                }
                unit = Unit.INSTANCE;
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "startPlay setup error: " + e.getMessage());
                release();
                unit = Unit.INSTANCE;
            }
            // unit is set on every path through the video branch, so the final error log is
            // reached only when video is null.
            if (unit != null) {
                return;
            }
        }
        Log.e("BannerVideoPlayManager", "start play task is null");
    }

    /**
     * player is nulled in finally, so even if stop or release throws, no reference is left behind
     * and a second call does nothing.
     */
    public final void stopPlay() {
        Log.d("BannerVideoPlayManager", "stopPlay: " + this.player);
        ExoPlayer player = this.player;
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "stopPlay error: " + e.getMessage());
            } finally {
                this.player = null;
            }
        }
    }

    /**
     * Listeners are cleared first so none hears about the teardown. stopPlay then frees the player
     * and the PlayerView is unbound; video, pager and cover must be set again before another
     * startPlay.
     */
    public final void release() {
        Log.d("BannerVideoPlayManager", "release");
        try {
            listeners.clear();
            stopPlay();
            VideoPlayerHolder video = this.video;
            if (video != null) {
                PlayerView playerView = video.getPlayView();
                if (playerView != null) {
                    playerView.setPlayer(null);
                }
            }
            this.video = null;
            this.bannerPager = null;
            this.coverView = null;
        } catch (Exception e) {
            Log.e("BannerVideoPlayManager", "release error: " + e.getMessage());
        }
    }
}
