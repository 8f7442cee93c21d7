/*
 * Plays a bundled asset video inside a ProActivity banner. playVideo copies the asset to a cache
 * file, builds a fresh player for it, binds it to the given PlayerView and listens to it. The two
 * overridden listener methods show or hide the cover image; on a finished or failed clip they stop
 * playback and, when autoAdvance is set, call e() on the banner pager. A missing asset or a setup
 * error takes the same path. Each playVideo begins with stopPlay, which releases the previous
 * player and forgets the view and cover, so only one clip and its views are held at a time.
 */
package app.video;

import analytics.PlayerId;

import closeables.CloseableKt;

import datasource.DefaultDataSource;

import app.drm.DrmSessionManager;

import extractor.DefaultExtractorsFactory;

import internal.Intrinsics;

import media.MediaItem;
import media.PlaybackException;
import media.Player;

import mediasource.ExtractorFactoryAdapter;
import mediasource.ProgressiveMediaSource;

import renderer.DefaultRenderersFactory;

import streams.ByteStreamsKt;

import text.StringsKt;

import upstream.DefaultAllocator;
import upstream.DefaultLoadErrorHandlingPolicy;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import snap.ai.alledor.activity.ProActivity;

public final class ProBannerVideoPlayManager implements Player.Listener {
    public final ProActivity activity;
    public ExoPlayerImpl player;
    public PlayerView playerView;
    /**
     * Pager that e() is called on after a clip ends or fails; when null, the call is skipped.
     */
    public BannerViewPager<?> bannerPager;
    public ImageView coverView;
    /**
     * Gates every e() call on the pager; it stays true unless a caller changes it.
     */
    public boolean autoAdvance = true;

    public ProBannerVideoPlayManager(ProActivity activity) {
        this.activity = activity;
        autoAdvance = true;
    }

    /**
     * Returns a file URI in the cache directory, with the file name built from the asset path. The
     * asset is copied only when that file is missing or empty, and any failure is logged and gives
     * null.
     */
    public final Uri getAssetVideoUri(String assetPath) {
        Context context = this.activity;
        try {
            String cleanPath = StringsKt.x(assetPath, "/", "_");
            File cacheFile = new File(context.getCacheDir(), "pro_video_".concat(cleanPath));

            // A cached copy longer than zero bytes is returned as is, without copying again.
            if (cacheFile.exists() && cacheFile.length() > 0L) {
                return Uri.fromFile(cacheFile);
            }

            InputStream inputStream = context.getAssets().open(assetPath);

            try {
                // Both streams are closed on success; on failure the exception is rethrown to the
                // outer catch, which returns null.
                FileOutputStream out = new FileOutputStream(cacheFile);
                try {
                    ByteStreamsKt.g(inputStream, out);
                } catch (Throwable th) {
                    CloseableKt.g(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable throwable) {
                CloseableKt.g(inputStream, throwable);
                throw throwable;
            }
            inputStream.close();
            return Uri.fromFile(cacheFile);

        } catch (Exception e) {
            Log.e("ProBannerVideoPlayManager", "Failed to copy asset video: " + e.getMessage(), e);
            return null;
        }

    }

    public final void playVideo(PlayerView videoPlayView, ImageView coverImage, String videoPath) {
        Intrinsics.e(videoPath, "videoPath");

        try {

            // stopPlay runs before the fields are assigned because it nulls playerView and
            // coverView; in the reverse order the new views would be lost.
            stopPlay();


            playerView = videoPlayView;
            coverView = coverImage;


            // Makes the view VISIBLE (0) if it is not already.
            if (videoPlayView.getVisibility() != 0) {
                videoPlayView.setVisibility(0);
            }


            // A null URI means the asset could not be copied, and it leads to the e() call below
            // instead of a player.
            Uri uri = getAssetVideoUri(videoPath);

            if (uri != null) {
                Context context = activity;


                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                renderersFactory.c = 2;
                renderersFactory.d = true;


                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity, renderersFactory);
                HashMap map = new HashMap<>();
                map.put(PlayerId.c.a, 144179200);
                // The DefaultLoadControl below gets 15000, 50000, 2500 and 5000, the values these
                // strings label minBufferMs, maxBufferMs, bufferForPlaybackMs and
                // bufferForPlaybackAfterRebufferMs. With 144179200 in the map, these match the
                // figures in ContextHolder.startPlay.
                DefaultLoadControl.k(2500, 0, "bufferForPlaybackMs", "0");
                DefaultLoadControl.k(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                DefaultLoadControl.k(15000, 2500, "minBufferMs", "bufferForPlaybackMs");
                DefaultLoadControl.k(15000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                DefaultLoadControl.k(50000, 15000, "maxBufferMs", "minBufferMs");
                playerBuilder.b(new DefaultLoadControl(new DefaultAllocator(), 15000, 15000, 50000, 50000, 2500, 2500, 5000, 5000, -1, false, false, map));
                ExoPlayerImpl p = playerBuilder.a();
                // The field holds the new player so that stopPlay in the catch can free it if a
                // later step throws.
                player = p;
                p.I(0);


                ExoPlayerImpl localPlayer = player;
                if (localPlayer != null) {



                    // The source reads the cache file through a default data source built on the
                    // activity.
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractorsFactory, 0);
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaItem = MediaItem.a(uri);
                    mediaItem.b.getClass();
                    mediaItem.b.getClass();
                    mediaItem.b.getClass();
                    DrmSessionManager drmSessionManager = DrmSessionManager.a;
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
                    localPlayer.X(mediaSource);
                    localPlayer.b();
                    localPlayer.u(0L);
                    // playerView here is the videoPlayView assigned above.
                    playerView.setPlayer(localPlayer);

                    playerView.setUseController(false);

                    localPlayer.w(false);

                    localPlayer.n.a(this);

                }
            } else {
                // Without a URI no player is built; the failure is logged and, with autoAdvance
                // set, the pager's e() is called.
                Log.e("ProBannerVideoPlayManager", "Failed to get video URI for: ".concat(videoPath));
                if (autoAdvance) {
                    BannerViewPager<?> pager = bannerPager;
                    if (pager != null) {
                        pager.e();
                    }
                }
            }
        } catch (Exception e2) {
            Log.e("ProBannerVideoPlayManager", "playVideo error: " + e2.getMessage(), e2);
            // stopPlay nulls coverView, so the coverImage parameter is used to show the cover.
            stopPlay();

            if (coverImage.getVisibility() != 0) {
                coverImage.setVisibility(0);
            }

            if (autoAdvance) {
                BannerViewPager<?> pager2 = bannerPager;
                if (pager2 != null) {
                    pager2.e();
                }
            }
        }
    }

    /**
     * Releases the player rather than keeping it, so each playVideo builds a new one. player is
     * nulled in finally even if stop or release throws, then the view is unbound and both view
     * references are dropped.
     */
    public final void stopPlay() {
        ExoPlayerImpl playerCopy = player;

        if (playerCopy != null) {
            try {
                playerCopy.stop();
                playerCopy.release();
            } catch (Exception e2) {
                Log.e("ProBannerVideoPlayManager", "stopPlay error: " + e2.getMessage(), e2);
            } finally {
                player = null;
            }
        }

        PlayerView view = playerView;
        if (view != null) {
            view.setPlayer(null);
        }

        playerView = null;
        coverView = null;

    }


    /**
     * Logs the PlaybackException, stops playback, shows the saved cover and, with autoAdvance set,
     * calls e() on the pager.
     */
    @Override
    public void i(PlaybackException error) {
        Intrinsics.e(error, "error");
        Log.e("ProBannerVideoPlayManager", "onPlayerError: " + error.getMessage(), error);
        // stopPlay clears the cover reference, so keep it to show the cover afterwards
        ImageView cover = coverView;
        stopPlay();
        if (cover != null && cover.getVisibility() != 0) {
            cover.setVisibility(0);
        }

        if (autoAdvance) {
            BannerViewPager<?> pager = bannerPager;
            if (pager != null) {
                pager.e();
            }
        }

    }

    @Override
    public void I(int playbackState) {

        // Only states 3 and 4 are acted on; every other value returns at once.
        if (playbackState != 3) {
            if (playbackState == 4) {
                // For state 4 the player is released rather than paused, so the clip cannot resume
                // until playVideo runs again.
                stopPlay();

                if (autoAdvance) {
                    BannerViewPager<?> pager = bannerPager;
                    if (pager != null) {
                        pager.e();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }


        // For state 3 the player gets w(true) and the cover is hidden (GONE is 8); after stopPlay
        // both fields are null and nothing happens here.
        ExoPlayerImpl p2 = player;
        if (p2 != null) {

            p2.w(true);
        }

        if (coverView != null && coverView.getVisibility() != 8) {
            coverView.setVisibility(8);
        }
    }
}
