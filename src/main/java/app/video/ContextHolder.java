package app.video;

import app.mivovia.VideoCacheUtil;

import analytics.PlayerId;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import com.zhpan.bannerview.BannerViewPager;

import datasource.DataSource;

import app.drawing.IndexedFactory;

import app.drm.DrmSessionManager;

import extractor.DefaultExtractorsFactory;

import internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import lang.LazyThreadSafetyMode;
import lang.Unit;

import lazy.LazyFactory;

import app.listeners.NewStyleDialog;

import logging.LogHelper;

import media.MediaItem;
import media.PlaybackException;
import media.Player;

import mediasource.ExtractorFactoryAdapter;
import mediasource.ProgressiveMediaSource;

import app.video2.VideoPlayerHolder;

import renderer.DefaultRenderersFactory;

import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;

import upstream.DefaultAllocator;
import upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Drives one banner video player at a time and passes its callbacks on to weakly held listeners.
 * Teardown goes through release(), which drops the pager, cover, video and listeners together.
 */
public final class ContextHolder implements Player.Listener {
    /**
     * Always null, since it is final and assigned null here.
     */
    public static final Object SHARED = null;
    public final Context context;
    public BannerViewPager<Object> bannerPager;
    public VideoPlayerHolder video;
    public ImageView coverView;
    public ExoPlayerImpl player;
    /**
     * Keys are held weakly, so a listener with no other strong reference drops out on its own and
     * callers must keep their own reference. Only the keys are read; the Boolean values are
     * ignored.
     */
    public final Map<Player.Listener, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    static {
        // Sets up a synchronized lazy value; the returned holder is not kept.
        LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedFactory(3));
    }

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public void F(int reason, boolean playWhenReady) {
        // Each listener gets its own catch, so one that throws is logged and the rest are still
        // called.
        Iterator<Player.Listener> it = listeners.keySet().iterator();
        while (it.hasNext()) {
            try {
                it.next().F(reason, playWhenReady);
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "onPlayWhenReadyChanged listener error: " + e.getMessage());
            }
        }
    }

    @Override
    public void I(int state) {
        // Listeners hear the state before this class pauses the player or calls the pager below.
        Iterator<Player.Listener> it = listeners.keySet().iterator();
        while (it.hasNext()) {
            try {
                it.next().I(state);
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "onPlaybackStateChanged listener error: " + e.getMessage());
            }
        }
        LogHelper.log(state, "onPlaybackStateChanged: ", "BannerVideoPlayManager");
        // Only states 3 and 4 are acted on. Any other state returns after forwarding and logging.
        if (state != 3) {
            if (state == 4) {
                pausePlay();
                // While NewStyleDialog.dialogShown is true, viewPager.e() is skipped and only the
                // pause happens.
                if (!NewStyleDialog.dialogShown) {
                    BannerViewPager<Object> viewPager = bannerPager;
                    if (viewPager != null) {
                        viewPager.e();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        BannerViewPager<Object> viewPager2 = bannerPager;
        if (viewPager2 != null) {
            Object item = viewPager2.getData().get(viewPager2.getCurrentItem());
            // && binds tighter than ||, so the type check applies only to StoreStyleBean. Any
            // StoreMivoViaBean matches.
            if (item instanceof StoreStyleBean && ((StoreStyleBean) item).type == 4 || item instanceof StoreMivoViaBean) {
                Log.d("BannerVideoPlayManager", "player: " + this.player);
                ExoPlayerImpl player = this.player;
                if (player != null) {
                    try {
                        player.w(true);
                        if (!player.C()) {
                            player.g();
                        }
                    } catch (Exception e) {
                        Log.e("BannerVideoPlayManager", "player error: " + e.getMessage());
                        // release() also nulls coverView, bannerPager, video and the listeners.
                        release();
                    }
                }
            }
            // This reads the field after the try. If release() ran above, it is null and the cover
            // is left as it was.
            ImageView imageView = coverView;
            // 8 is View.GONE. The cover is hidden for any current item once state 3 arrives with a
            // pager set, not only for video items.
            if (imageView != null && imageView.getVisibility() != 8) {
                imageView.setVisibility(8);
            }
        }
    }

    @Override
    public void i(PlaybackException error) {
        Intrinsics.e(error, "error");
        Log.e("BannerVideoPlayManager", "onPlayerError--> errorCode: " + error.m + "  message: " + error.getMessage());
        try {
            ImageView imageView = coverView;
            // 0 is View.VISIBLE.
            if (imageView != null && imageView.getVisibility() != 0) {
                imageView.setVisibility(0);
            }
            BannerViewPager<Object> viewPager = bannerPager;
            if (viewPager != null && viewPager.getCurrentItem() >= 0) {
                viewPager.e();
            }
            // Here listeners are told after the cover and pager are handled, which is the reverse
            // of the order in I().
            Iterator<Player.Listener> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                try {
                    it.next().i(error);
                } catch (Exception e) {
                    Log.e("BannerVideoPlayManager", "onPlayerError listener error: " + e.getMessage());
                }
            }
        } catch (Exception ex) {
            Log.e("BannerVideoPlayManager", "onPlayerError error: " + ex.getMessage());
        }
    }

    /**
     * Shows the cover before touching the player. The player is kept, unlike in stopPlay().
     */
    public final void pausePlay() {
        Log.d("BannerVideoPlayManager", "pausePlay: " + this.player);
        try {
            ImageView imageView = coverView;
            if (imageView != null && imageView.getVisibility() != 0) {
                imageView.setVisibility(0);
            }
            ExoPlayerImpl player = this.player;
            if (player != null) {
                player.w(false);
            }
        } catch (Exception e) {
            Log.e("BannerVideoPlayManager", "pausePlay error: " + e.getMessage());
        }
    }

    public final void startPlay() {
        Unit unit;
        Context context = this.context;
        // Any previous instance is stopped and released first, so this.player never holds more
        // than one.
        stopPlay();
        VideoPlayerHolder video = this.video;
        if (video != null) {
            try {
                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                renderersFactory.c = 2;
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context, renderersFactory);
                HashMap map = new HashMap<>();
                map.put(PlayerId.c.a, 144179200);
                // Each check pairs two buffer values used in the constructor below with their
                // names. Keep these in step with the constructor arguments.
                DefaultLoadControl.k(2500, 0, "bufferForPlaybackMs", "0");
                DefaultLoadControl.k(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                DefaultLoadControl.k(15000, 2500, "minBufferMs", "bufferForPlaybackMs");
                DefaultLoadControl.k(15000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                DefaultLoadControl.k(50000, 15000, "maxBufferMs", "minBufferMs");
                DefaultAllocator allocator = new DefaultAllocator();
                playerBuilder.b(new DefaultLoadControl(allocator, 15000, 15000, 50000, 50000, 2500, 2500, 5000, 5000, -1, false, false, map));
                ExoPlayerImpl p = playerBuilder.a();
                // Stored before source setup, so release() in the catches below can still find and
                // release this instance.
                this.player = p;

                try {
                    p.I(0);
                    String url = video.videoUrl;
                    Log.d("BannerVideoPlayManager", "start play original url = " + url + " , proxy url = " + url);
                    DataSource.Factory dataSource = VideoCacheUtil.getCacheDataSourceFactory();
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractorsFactory, 0);
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaItem = MediaItem.b(url);
                    // Each call throws NullPointerException if mediaItem.b is null. The result is
                    // discarded.
                    mediaItem.b.getClass();
                    mediaItem.b.getClass();
                    mediaItem.b.getClass();
                    DrmSessionManager drmSessionManager = DrmSessionManager.a;
                    // 1048576 is 1024 × 1024.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSource, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
                    p.X(mediaSource);
                    p.b();
                    video.playView.setUseController(false);
                    video.playView.setPlayer(p);
                    p.w(false);
                    p.n.a(this);
                } catch (OutOfMemoryError e) {
                    Log.e("BannerVideoPlayManager", "startPlay OutOfMemoryError: " + e.getMessage());
                    // release() also nulls video, so later startPlay() calls only log until video
                    // is set again.
                    release();
                } catch (Exception ex) {
                    Log.e("BannerVideoPlayManager", "startPlay Exception: " + ex.getMessage());
                    release();
                }
                unit = Unit.a;
            } catch (Exception e) {
                Log.e("BannerVideoPlayManager", "startPlay setup error: " + e.getMessage());
                release();
                unit = Unit.a;
            }
            if (unit != null) {
                return;
            }
        }
        // Reached when video is null. stopPlay() above has already dropped any old player.
        Log.e("BannerVideoPlayManager", "start play task is null");
    }

    /**
     * The finally clears the field even if stop() or release() throws, so a failed instance is
     * never touched again.
     */
    public final void stopPlay() {
        Log.d("BannerVideoPlayManager", "stopPlay: " + this.player);
        ExoPlayerImpl player = this.player;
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
     * Can be called repeatedly, because stopPlay() skips a null player. Clearing listeners first
     * means no callback is forwarded during teardown.
     */
    public final void release() {
        Log.d("BannerVideoPlayManager", "release");
        try {
            listeners.clear();
            stopPlay();
            VideoPlayerHolder video = this.video;
            if (video != null) {
                PlayerView playerView = video.playView;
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
