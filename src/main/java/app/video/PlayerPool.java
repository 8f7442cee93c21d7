/*
 * Shares a small static pool of ExoPlayers between string keys. obtainPlayer returns the key's
 * player; otherwise it evicts the least recently used player once the device-based limit is
 * reached, then reuses a stopped player or builds a new one. registerView records which URL and
 * PlayerView belong to a key, so that releasePlayer can unbind the view, stop the player and
 * either keep it for reuse or release it. releaseAll frees everything, the short-named statics
 * only forward to these methods or alias the same maps, and MemoryUtils.level must be set before
 * the first obtain or release.
 */
package app.video;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;


import android.content.Context;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.DefaultRenderersFactory;

public final class PlayerPool {

    /** 当前活跃的播放器，key -> player */
    public static final LinkedHashMap<String, ExoPlayer> playersByKey = new LinkedHashMap<>(16, 0.75f, true);

    /**
     * Last URL registered for each key; the entry is removed together with the key's player.
     */
    public static final LinkedHashMap<String, String> urlsByKey = new LinkedHashMap<>();

    /** key -> 当前正在渲染的 PlayerView（用于解绑） */
    public static final LinkedHashMap<String, PlayerView> playerViewsByKey = new LinkedHashMap<>();

    /** 回收池（已 stop，未 release） */
    public static final ArrayDeque<ExoPlayer> recycledPlayers = new ArrayDeque<>();

    /** The players and their URLs by key, under the names the list holders use. */
    public static final LinkedHashMap<String, ExoPlayer> players = playersByKey;
    public static final LinkedHashMap<String, String> urls = urlsByKey;

    public static ExoPlayer getPlayer(Context context, String key) {
        return obtainPlayer(context, key);
    }

    public static void release(String key) {
        releasePlayer(key);
    }

    public static void attach(String key, String url, PlayerView view) {
        registerView(key, url, view);
    }

    public static final LinkedHashMap<String, String> playerUrls = urlsByKey;

    public static ExoPlayer acquire(Context context, String key) {
        return obtainPlayer(context, key);
    }

    public static void register(String key, String url, PlayerView view) {
        registerView(key, url, view);
    }

    public static boolean isActive(String key) {
        return isPlaying(key);
    }

    /** 2) 根据设备级别给出差异化的池大小 */
    public static int maxPlayers() {
        // Throws IllegalStateException when level is unset. Ordinals 0 and 1 allow no players, 2
        // allows one and 3 allows two, and the same limit caps the recycle pool.
        MemoryUtils.MemoryLevel level = MemoryUtils.level;
        if (level == null) {
            throw new IllegalStateException("MemoryUtils must be initialized first.");
        }
        switch (level.ordinal()) {
            case 0:
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** 1) 获取/创建 Player（LRU 命中或回收复用） */
    public static ExoPlayer obtainPlayer(Context context, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // playersByKey is access-ordered, so this get also marks the key as most recently used,
        // and the first key is always the least recently touched.
        ExoPlayer existed = (ExoPlayer) playersByKey.get(key);
        if (existed != null) return existed;

        // 超出上限，先回收最老的一个
        if (!playersByKey.isEmpty() && playersByKey.size() >= maxPlayers()) {
            // Only one eviction happens per call. For example, with limit 2 and keys A then B
            // held, obtaining C releases A and leaves B and C. With limit 0, a non-empty map still
            // evicts one and the new player is added anyway.
            Set<String> keySet = playersByKey.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
            String oldestKey = (String) CollectionsKt.first(keySet);
            Intrinsics.checkNotNullExpressionValue(oldestKey, "first(...)");
            // releasePlayer may put the evicted player into recycledPlayers, so it can be reused
            // just below.
            releasePlayer(oldestKey);
        }

        // Takes the most recently recycled player (last in, first out).
        ExoPlayer newPlayer = recycledPlayers.isEmpty() ? null : recycledPlayers.removeLast();

        if (newPlayer != null) {
            // A recycled player was stopped and cleared, so only autoplay and REPEAT_MODE_ONE (1)
            // are set again; new media has to be supplied after this returns.
            newPlayer.setPlayWhenReady(true);
            newPlayer.setRepeatMode(1);
        } else {
            // The builder gets the application context, while the renderers factory uses the
            // context passed in.
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context.getApplicationContext());
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.setEnableDecoderFallback(true);

            playerBuilder.setRenderersFactory(renderersFactory);

            DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
            // Buffered duration, rather than the byte target, decides when loading stops.
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true);
            playerBuilder.setLoadControl(loadControlBuilder.build());

            ExoPlayer playerRaw = playerBuilder.build();
            ExoPlayer p = playerRaw;
            p.setPlayWhenReady(true);
            p.setRepeatMode(1);
            newPlayer = playerRaw;
        }

        playersByKey.put(key, newPlayer);
        return newPlayer;
    }

    /** 2) 获取当前播放状态 */
    public static boolean isPlaying(String key) {
        // Reading the access-ordered map also marks the key as recently used, so polling this
        // changes the eviction order.
        ExoPlayer existed = (ExoPlayer) playersByKey.get(key);
        return existed != null && existed.isPlaying();
    }


    /** 3) 释放全部 Player */
    public static void releaseAll() {
        // Active and recycled players are all released and every bound view is unbound, leaving
        // the pool empty.
        for (ExoPlayer p : playersByKey.values()) {
            Player pl = p;
            pl.release();
        }
        playersByKey.clear();
        urlsByKey.clear();

        for (PlayerView v : playerViewsByKey.values()) {
            v.setPlayer(null);
        }
        playerViewsByKey.clear();

        Iterator<ExoPlayer> iterator = recycledPlayers.iterator();
        while (iterator.hasNext()) {
            ExoPlayer exoPlayer = iterator.next();
            Player exoPlayer2 = exoPlayer;
            exoPlayer2.release();
        }
        recycledPlayers.clear();
    }

    /** 4) 释放或回收 Player（移除/解绑 View，停止并尝试回收或 release） */
    public static void releasePlayer(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The maps are cleared and the view unbound even when the key had no player.
        ExoPlayer player = (ExoPlayer) playersByKey.remove(key);
        urlsByKey.remove(key);
        PlayerView bound = (PlayerView) playerViewsByKey.get(key);
        if (bound != null) bound.setPlayer(null);
        playerViewsByKey.remove(key);

        if (player != null) {
            player.stop();
            player.clearMediaItems();
            // For example, with limit 1 and one player already recycled, this player is released
            // rather than kept.
            if (recycledPlayers.size() < maxPlayers()) {
                recycledPlayers.addLast(player);
            } else {
                player.release();
            }
        }
    }

    /** 5) 注册 Player 与 View 的绑定 */
    public static void registerView(String key, String url, PlayerView view) {
        // Only records the pair; it neither binds the view to a player nor checks that the key has
        // one.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(view, "playerView");
        urlsByKey.put(key, url);
        playerViewsByKey.put(key, view);
    }
}
