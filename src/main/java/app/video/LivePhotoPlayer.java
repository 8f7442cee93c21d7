/*
 * Keeps one PlayerView and one looping ExoPlayer, both created on first need, and moves that
 * single view between parent ViewGroups so that whichever parent last called attachPlayer shows
 * the clip. attachPlayer reparents the view, and it loads a new progressive source from the cache
 * data source factory only when the URL changes. The player starts and loops on its own because of
 * how it was built. Events from the player come to this object and are relayed in order to the
 * listener set, and the short-named methods at the end only forward to attachPlayer,
 * ensurePlayerView and isAttachedTo.
 */
package app.video;

import app.mivovia.VideoCacheUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.media3.datasource.DataSource;

import cloudstore.DebugLog;


import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;

import app.media2.Logger;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import snap.ai.aiart.databinding.ItemSelectLivePhotoPlayerBinding;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class LivePhotoPlayer implements Player.Listener {
    public PlayerView playerView;
    /**
     * URL of the media last prepared successfully; it is null until the first load and is compared
     * against each request so the same clip is not reloaded.
     */
    public String currentUrl;
    public final Context context;
    /**
     * Insertion-ordered and free of duplicates, so each event is relayed in the order the
     * listeners were added.
     */
    public final LinkedHashSet<Player.Listener> listeners;

    public LivePhotoPlayer(Context context) {
        this.context = context;
        this.listeners = new LinkedHashSet<>();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Nothing catches a listener's exception here, so a listener that throws stops the relay
        // for every listener after it.
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).onPlayWhenReadyChanged(playWhenReady, reason);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).onPlaybackStateChanged(state);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).onRenderedFirstFrame();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).onPlayerError(error);
        }
    }

    public final void attachPlayer(ViewGroup parent, String url) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(url, "url");
        // With isCreate true, this returns the existing view or builds a new one.
        PlayerView view = ensurePlayerView(true);
        if (view == null) {
            return;
        }

        Player player = view.getPlayer();
        if (player == null) {
            return;
        }

        ViewParent viewParent = view.getParent();
        // The view is removed from its old parent first because an Android view can have only one
        // parent, and addView throws for a child that already has one.
        if (!Intrinsics.areEqual(viewParent, parent)) {
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup)viewParent).removeView(view);
            }
            parent.addView(view);
        }

        try {
            Logger.log("LivePhotoPlayer", "currentUrl: " + currentUrl + ", url: " + url);
            // For the same URL, the view has been moved but the loaded clip keeps playing without
            // a reload.
            if (Intrinsics.areEqual(currentUrl, url)) {
                return;
            }

            // A previous clip is stopped and its items cleared before the new source is set.
            if (currentUrl != null) {
                player.stop();
                player.clearMediaItems();
            }

            DataSource.Factory dataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(url);
            // Uses the default continue-loading interval, unlike the 1 MiB setting in
            // ContextHolder.startPlay.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).createMediaSource(mediaItem);
            ((ExoPlayer) player).setMediaSource(mediaSource);
            // The cast holds because the view's player is the ExoPlayer that ensurePlayerView gave
            // it; playWhenReady is already true, so prepare alone starts playback.
            player.prepare();
            // currentUrl changes only after prepare returns, so a failed load keeps the previous
            // value.
            currentUrl = url;
            return;
        } catch (OutOfMemoryError oom) {
            // Both kinds of failure are logged and swallowed; the caller gets no signal.
            DebugLog.log("attachPlayer OOM: ", oom.getMessage(), "LivePhotoPlayer");

        } catch (Exception e) {
            Logger.log("LivePhotoPlayer", "attachPlayer error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the view from ItemSelectLivePhotoPlayerBinding and gives it a player that autoplays,
     * repeats one item (REPEAT_MODE_ONE) and reports to this object. With isCreate false, a
     * missing view yields null instead of being built.
     */
    public final PlayerView ensurePlayerView(boolean isCreate) {
        PlayerView current = this.playerView;
        if (current == null) {
            if (!isCreate) {
                return null;
            }

            ItemSelectLivePhotoPlayerBinding binding = ItemSelectLivePhotoPlayerBinding.inflate(LayoutInflater.from(context));
            PlayerView view = binding.getRoot();

            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(view.getContext());
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(view.getContext());
            // With decoder fallback on, another decoder can be tried when the first one fails to
            // initialise.
            renderersFactory.setEnableDecoderFallback(true);
            playerBuilder.setRenderersFactory(renderersFactory);

            ExoPlayer exo = playerBuilder.build();
            exo.setPlayWhenReady(true);
            exo.setRepeatMode(Player.REPEAT_MODE_ONE);
            exo.addListener(this);

            view.setPlayer(exo);
            this.playerView = view;
            return view;
        } else {
            return current;
        }
    }

    public final boolean isAttachedTo(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Passing false means this check never builds the view; if no view exists, the answer is
        // false.
        View playerView = ensurePlayerView(false);
        ViewParent parentViewParent = (playerView != null) ? playerView.getParent() : null;

        return Intrinsics.areEqual(parentViewParent, parent);
    }

    /** The same as ensurePlayerView, under the name the list's holders call. */
    public final PlayerView getPlayerView(boolean isCreate) {
        return ensurePlayerView(isCreate);
    }

    /** The same as attachPlayer, under the name the list's holders call. */
    public final void play(ViewGroup parent, String url) {
        attachPlayer(parent, url);
    }

    /** The same as isAttachedTo, under the name the list's holders call. */
    public final boolean isPlayerViewOf(ViewGroup parent) {
        return isAttachedTo(parent);
    }
}
