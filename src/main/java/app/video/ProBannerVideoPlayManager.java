package app.video;

import androidx.media3.exoplayer.analytics.PlayerId;

import kotlin.io.CloseableKt;

import androidx.media3.datasource.DefaultDataSource;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import snap.ai.aiart.activity.ProActivity;

/**
 * Plays one bundled asset video at a time from a copy in the cache directory. bannerPager survives
 * stopPlay(); playerView and coverView do not.
 */
public final class ProBannerVideoPlayManager implements Player.Listener {
    public final ProActivity activity;
    public ExoPlayer player;
    public PlayerView playerView;
    public BannerViewPager<?> bannerPager;
    public ImageView coverView;
    public boolean autoAdvance = true;

    public ProBannerVideoPlayManager(ProActivity activity) {
        this.activity = activity;
        autoAdvance = true;
    }

    /**
     * Returns a file Uri for the cached copy, or null on any failure. Callers must handle null.
     */
    public final Uri getAssetVideoUri(String assetPath) {
        Context context = this.activity;
        try {
            String cleanPath = StringsKt.replace(assetPath, "/", "_", false);
            File cacheFile = new File(context.getCacheDir(), "pro_video_".concat(cleanPath));

            // An existing non-empty copy is reused. The system may clear the cache directory, in
            // which case the asset is copied again.
            if (cacheFile.exists() && cacheFile.length() > 0L) {
                return Uri.fromFile(cacheFile);
            }

            InputStream inputStream = context.getAssets().open(assetPath);

            try {
                // FileOutputStream truncates an existing file, so a zero-length leftover is
                // overwritten.
                FileOutputStream out = new FileOutputStream(cacheFile);
                try {
                    ByteStreamsKt.copyTo(inputStream, out, 8192);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(inputStream, throwable);
                throw throwable;
            }
            inputStream.close();
            return Uri.fromFile(cacheFile);

        } catch (Exception e) {
            Log.e("ProBannerVideoPlayManager", "Failed to copy asset video: " + e.getMessage(), e);
            return null;
        }

    }

    /**
     * videoPlayView is dereferenced directly and must not be null.
     */
    public final void playVideo(PlayerView videoPlayView, ImageView coverImage, String videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");

        try {

            // stopPlay() nulls playerView and coverView, so the new ones must be assigned after
            // it.
            stopPlay();


            playerView = videoPlayView;
            coverView = coverImage;


            // 0 is View.VISIBLE. The view is shown before the source loads.
            if (videoPlayView.getVisibility() != 0) {
                videoPlayView.setVisibility(0);
            }


            Uri uri = getAssetVideoUri(videoPath);

            if (uri != null) {
                Context context = activity;


                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                renderersFactory.setExtensionRendererMode(2);
                renderersFactory.setEnableDecoderFallback(true);


                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(activity, renderersFactory);
                // Buffers 15-50 s, 2.5 s before playback starts, 5 s after a rebuffer; 144179200-byte target.
                playerBuilder.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 50000, 2500, 5000)
                        .setTargetBufferBytes(144179200).build());
                ExoPlayer p = playerBuilder.build();
                player = p;
                p.setRepeatMode(0);


                ExoPlayer localPlayer = player;
                if (localPlayer != null) {



                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaItem = MediaItem.fromUri(uri);
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();
                    DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                    // 1048576 is 1024 × 1024.
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                    localPlayer.setMediaSource(mediaSource);
                    localPlayer.prepare();
                    localPlayer.seekTo(0L);
                    playerView.setPlayer(localPlayer);

                    playerView.setUseController(false);

                    localPlayer.setPlayWhenReady(false);

                    localPlayer.n.a(this);

                }
            } else {
                // With no Uri, nothing is played. The pager call depends only on autoAdvance.
                Log.e("ProBannerVideoPlayManager", "Failed to get video URI for: ".concat(videoPath));
                if (autoAdvance) {
                    BannerViewPager<?> pager = bannerPager;
                    if (pager != null) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                }
            }
        } catch (Exception e2) {
            Log.e("ProBannerVideoPlayManager", "playVideo error: " + e2.getMessage(), e2);
            // stopPlay() has cleared coverView, so the parameter is used to show the cover.
            stopPlay();

            if (coverImage.getVisibility() != 0) {
                coverImage.setVisibility(0);
            }

            if (autoAdvance) {
                BannerViewPager<?> pager2 = bannerPager;
                if (pager2 != null) {
                    pager2.setCurrentItem(pager2.getCurrentItem() + 1, true);
                }
            }
        }
    }

    /**
     * The finally nulls player even if stop() or release() throws. The view is unbound even when
     * no player existed.
     */
    public final void stopPlay() {
        ExoPlayer playerCopy = player;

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


    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("ProBannerVideoPlayManager", "onPlayerError: " + error.getMessage(), error);
        // stopPlay clears the cover reference, so keep it to show the cover afterwards
        ImageView cover = coverView;
        stopPlay();
        if (cover != null && cover.getVisibility() != 0) {
            cover.setVisibility(0);
        }

        // bannerPager is not cleared by stopPlay(), so it can still be used here.
        if (autoAdvance) {
            BannerViewPager<?> pager = bannerPager;
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        }

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

        // Only states 3 and 4 are acted on.
        if (playbackState != 3) {
            if (playbackState == 4) {
                // This releases the player and clears coverView, so the cover is not reshown on
                // this path. Playing again needs another playVideo().
                stopPlay();

                if (autoAdvance) {
                    BannerViewPager<?> pager = bannerPager;
                    if (pager != null) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }


        ExoPlayer p2 = player;
        if (p2 != null) {

            p2.setPlayWhenReady(true);
        }

        // 8 is View.GONE.
        if (coverView != null && coverView.getVisibility() != 8) {
            coverView.setVisibility(8);
        }
    }
}
