/*
 * Plays one looping video into a request's PlayerView, rebuilding the ExoPlayer on each start and
 * optionally reading media through a cache-backed data source. The single instance comes from a
 * lazy holder via Companion.getInstance. The manager listens to its own player and relays state,
 * volume, event and error callbacks to listeners added through addListener. resume and retryPlay
 * act on the existing player, and resume falls back to startPlay with the stored request when no
 * player exists.
 */
package app.video;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import app.mivovia.VideoCacheUtil;
import app.video2.VideoPlayerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VideoPlayManager implements Player.Listener {

    /**
     * A Lazy in SYNCHRONIZED mode, built from the app context on first access; it is typed as
     * Object, so getInstance casts it back.
     */
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new VideoPlayManager(snap.ai.aiart.App.appContext));

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public static VideoPlayManager getInstance() {
            return ((Lazy<VideoPlayManager>) lazyInstance).getValue();
        }

    }

    @NonNull
    public final List<Player.Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    @NonNull
    public final Context context;

    @Nullable
    public ExoPlayer player;

    @Nullable
    public VideoPlayerHolder playRequest;

    public VideoPlayManager(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Skips a listener that is already present by equals, so adding the same one twice still
     * delivers each callback only once.
     */
    public void addListener(@SuppressWarnings("SameParameterValue") @NonNull final Player.Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 开始播放视频
     * <p>
     * defaultsMask 中置位的参数取默认值：2 → byPassCache 为 true，4 → 使用当前 playRequest，8 → 不显示控件
     */
    public static void startPlay(
        @NonNull final VideoPlayManager self,
        @SuppressWarnings("SameParameterValue") final boolean byPassCache,
        @Nullable final VideoPlayerHolder playerHolder,
        @SuppressWarnings("SameParameterValue") final boolean shouldShowController,
        final int defaultsMask
    ) {
        // Each set bit in defaultsMask replaces the matching argument. resume passes 15, which
        // sets bits 2, 4 and 8, giving bypass true, the stored playRequest and a hidden
        // controller.
        final boolean bypass = (defaultsMask & 2) != 0 ? true : byPassCache;
        final VideoPlayerHolder request = (defaultsMask & 4) != 0 ? self.playRequest : playerHolder;
        final boolean showController = (defaultsMask & 8) != 0 ? false : shouldShowController;
        final Context context = self.context;
        // 停止并释放当前播放器（如果存在）
        if (self.player != null) {
            self.player.stop();
            self.player.release();
            self.player = null;
        }
        // Stored so that a later resume with no player can rebuild from the same request.
        self.playRequest = request;
        if (request != null) {
            final var builder = new ExoPlayer.Builder(context);
            final var renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.setEnableDecoderFallback(true);
            builder.setRenderersFactory(renderersFactory);
            self.player = builder.build();
            try {
                // 单个视频循环播放
                self.player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
                final String originalUrl = request.getVideoUrl();
                // The same video URL feeds both the bypass path and the cached path, so the log
                // prints it twice.
                final String proxyUrl = originalUrl;
                Log.d("VideoPlayManager", "start play orginal url = " + originalUrl + " , proxy url = " + proxyUrl);
                // 不需要缓存数据
                if (bypass) {
                    // No media source factory was set on the builder, so setMediaItem goes through
                    // the player's default media source factory without VideoCacheUtil's cache
                    // layer.
                    self.player.setMediaItem(MediaItem.fromUri(proxyUrl));
                }
                // 需要缓存数据
                else {
                    // 带缓存的 DataSource 工厂
                    final var dataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
                    final var mediaItem = MediaItem.fromUri(proxyUrl);
                    // 创建一个媒体源
                    final var mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
                    self.player.setMediaSource(mediaSource);
                }
                self.player.prepare();
                // 控件显示
                request.getPlayView().setUseController(showController);
                // 视觉关联当前播放类
                request.getPlayView().setPlayer(self.player);
                // Playback starts by itself once prepare has buffered enough; no explicit play
                // call is needed.
                self.player.setPlayWhenReady(true);
                self.player.addListener(self);
            } catch (OutOfMemoryError e) {
                Log.d("VideoPlayManager", "startPlay error: " + e.getMessage());
            } catch (Exception e) {
                Log.d("VideoPlayManager", "startPlay error: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            Log.d("VideoPlayManager", "start play task is null");
        }
    }

    @Override
    public void onDeviceVolumeChanged(final int volume, final boolean muted) {
        // Callbacks fan out to every listener in list order; with none registered they are
        // dropped.
        for (Player.Listener listener : listeners) {
            listener.onDeviceVolumeChanged(volume, muted);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
        for (Player.Listener listener : listeners) {
            listener.onEvents(player, events);
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        for (Player.Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    public void resume() {
        // With a live player only play-when-ready is set, so playback continues from the current
        // position.
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
        } else {
            // 全部参数取默认值
            startPlay(this, false, null, false, 15);
        }
    }

    public void retryPlay() {
        // Does nothing when no player exists; unlike resume, it does not rebuild one.
        if (this.player != null) {
            try {
                // 重试播放之前重新 prepare
                this.player.prepare();
                this.player.play();
            } catch (OutOfMemoryError e) {
                Log.d("VideoPlayManager", "retryPlay error: " + e.getMessage());
            } catch (Exception e) {
                Log.d("VideoPlayManager", "retryPlay error: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

}
