/*
 * Tracks players, their URLs and their PlayerViews under one shared string key. On release it
 * detaches the view and stops the player, then either parks the player in a pool capped by the
 * memory level or releases it.
 */
package app.video;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.LinkedHashMap;

import kotlin.collections.ArrayDeque;

/**
 * 播放器缓存与复用池
 */
public final class PlayerCache {

    // 统一播放器缓存池（按访问顺序排列）
    @NonNull
    public static final LinkedHashMap<String, ExoPlayer> players = new LinkedHashMap<>(16, 0.75f, true);

    @NonNull
    public static final LinkedHashMap<String, String> urls = new LinkedHashMap<>();

    @NonNull
    public static final LinkedHashMap<String, PlayerView> views = new LinkedHashMap<>();

    @NonNull
    public static final ArrayDeque<ExoPlayer> pool = new ArrayDeque<>();

    /**
     * Returns the pool cap: 0 at LOWEST or LOW, so every released player is freed; 1 at MEDIUM; 2
     * at HIGH. It throws if MemoryUtils.level has not been set yet.
     */
    public static int maxPoolSize() {
        final MemoryUtils.MemoryLevel level = MemoryUtils.level;
        if (level == null) {
            throw new IllegalStateException("MemoryUtils must be initialized first.");
        }
        return switch (level) {
            case LOWEST, LOW -> 0;
            case MEDIUM -> 1;
            case HIGH -> 2;
        };
    }

    /**
     * 释放指定 key 的播放器，复用池未满时回收以便复用，否则直接 release
     */
    public static void releasePlayer(@NonNull final String key) {
        final ExoPlayer player = players.remove(key);
        urls.remove(key);
        final PlayerView view = views.get(key);
        if (view != null) {
            view.setPlayer(null);
        }
        views.remove(key);
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            // At MEDIUM, the first release sees size 0 < 1 and pools the player; a second release
            // sees 1 < 1 false and releases it.
            if (pool.size() < maxPoolSize()) {
                pool.addLast(player);
                return;
            }
            player.release();
        }
    }

}
