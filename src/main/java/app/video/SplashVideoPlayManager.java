/*
 * Plays one non-looping video into the PlayerView of the stored request, building a fresh
 * ExoPlayer on each start. Media is read through a ProxyDataSourceFactory bound to this manager.
 * The manager registers itself as the player's listener and relays state, volume, event and error
 * callbacks to every entry in listeners. Callers set playRequest and then call startPlay; with no
 * request it only logs.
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

import app.video2.VideoPlayerHolder;
import snap.ai.aiart.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SplashVideoPlayManager implements Player.Listener {

    /**
     * Holds a kotlin Lazy in SYNCHRONIZED mode, so the first getValue call builds the single
     * manager from the app context under a lock, and later calls return that same instance.
     */
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new SplashVideoPlayManager(App.appContext));

    /**
     * Receivers of the forwarded player callbacks, in insertion order; the synchronized wrapper
     * serialises individual add and remove calls.
     */
    @NonNull
    public final List<Player.Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    @NonNull
    public final Context context;

    /**
     * Null before the first start; each startPlay releases the previous player and replaces it.
     */
    @Nullable
    public ExoPlayer player;

    @Nullable
    public VideoPlayerHolder playRequest;

    public SplashVideoPlayManager(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * 开始播放视频
     */
    public static void startPlay(@NonNull SplashVideoPlayManager self) {
        // The request is read from the field rather than passed in, so playRequest must be
        // assigned before this call.
        final VideoPlayerHolder request = self.playRequest;
        final Context context = self.context;
        // 停止并释放当前播放器（如果存在）
        if (self.player != null) {
            self.player.stop();
            self.player.release();
            self.player = null;
        }
        self.playRequest = request;
        if (request != null) {
            final var builder = new ExoPlayer.Builder(context);
            // Media is read through a ProxyDataSourceFactory created with this manager, plugged
            // into a progressive source with the default extractors.
            var dataSourceFactory = new ProxyDataSourceFactory(self);
            final var mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
            builder.setMediaSourceFactory(mediaSourceFactory);
            final var renderersFactory = new DefaultRenderersFactory(context);
            // Decoder fallback lets the renderer try another decoder when the first one fails to
            // initialise.
            renderersFactory.setEnableDecoderFallback(true);
            builder.setRenderersFactory(renderersFactory);
            self.player = builder.build();
            try {
                // 不循环播放
                self.player.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
                // The URL given to MediaItem is the request's video URL unchanged, so the log
                // prints the same value twice.
                final String originalUrl = request.getVideoUrl();
                final String proxyUrl = originalUrl;
                Log.d("SplashVideoPlayManager", "start play orginal url = " + originalUrl + " , proxy url = " + proxyUrl);
                self.player.setMediaItem(MediaItem.fromUri(proxyUrl));
                self.player.prepare();
                // 关闭控件显示
                request.getPlayView().setUseController(false);
                // 视觉关联当前播放类
                request.getPlayView().setPlayer(self.player);
                self.player.setPlayWhenReady(true);
                // Registering this manager routes the player's callbacks into the forwarding
                // methods below.
                self.player.addListener(self);
                return;
            } catch (Exception e) {
                // On failure the built player stays in the field, so the next startPlay stops and
                // releases it.
                Log.e("SplashVideoPlayManager", "start play error = " + e.getMessage());
                return;
            }
        }
        Log.e("SplashVideoPlayManager", "start play task is null");
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Each callback is relayed to every listener in list order; with none registered it is
        // dropped.
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        for (Player.Listener listener : listeners) {
            listener.onDeviceVolumeChanged(volume, muted);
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

}
