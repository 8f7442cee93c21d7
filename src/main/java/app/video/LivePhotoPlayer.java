package app.video;

import app.mivovia.VideoCacheUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import datasource.DataSource;

import cloudstore.DebugLog;

import app.drm.DrmSessionManager;

import extractor.DefaultExtractorsFactory;

import internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;

import app.media2.Logger;

import media.MediaItem;
import media.PlaybackException;
import media.Player;

import mediasource.ExtractorFactoryAdapter;
import mediasource.ProgressiveMediaSource;

import renderer.DefaultRenderersFactory;

import snap.ai.alledor.databinding.ItemSelectLivePhotoPlayerBinding;

import upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Keeps one lazily built PlayerView and its player, moves it between parents, and reloads only
 * when the URL changes.
 */
public final class LivePhotoPlayer implements Player.Listener {
    public PlayerView playerView;
    public String currentUrl;
    public final Context context;
    /**
     * Insertion-ordered, and adding the same listener twice keeps one entry. Not synchronized.
     */
    public final LinkedHashSet<Player.Listener> listeners;

    public LivePhotoPlayer(Context context) {
        this.context = context;
        this.listeners = new LinkedHashSet<>();
    }

    @Override
    public void F(int reason, boolean playWhenReady) {
        // There is no catch here or in the methods below. An exception from one listener stops the
        // loop and reaches the caller. Changing listeners from inside a callback throws
        // ConcurrentModificationException.
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).F(reason, playWhenReady);
        }
    }

    @Override
    public void I(int state) {
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).I(state);
        }
    }

    @Override
    public void b0() {
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).b0();
        }
    }

    @Override
    public void i(PlaybackException error) {
        Intrinsics.e(error, "error");
        Iterator<Player.Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Player.Listener)iterator.next()).i(error);
        }
    }

    public final void attachPlayer(ViewGroup parent, String url) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(url, "url");
        // Builds the view and its player on first use.
        PlayerView view = ensurePlayerView(true);
        if (view == null) {
            return;
        }

        Player player = view.getPlayer();
        // A view whose player was cleared elsewhere is left alone and is not even re-parented.
        if (player == null) {
            return;
        }

        ViewParent viewParent = view.getParent();
        // A View can have only one parent, and addView throws if the view is still attached
        // elsewhere, so it is detached first.
        if (!Intrinsics.a(viewParent, parent)) {
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup)viewParent).removeView(view);
            }
            parent.addView(view);
        }

        try {
            Logger.log("LivePhotoPlayer", "currentUrl: " + currentUrl + ", url: " + url);
            // Same URL: the view may have moved above, but the loaded media is kept.
            if (Intrinsics.a(currentUrl, url)) {
                return;
            }

            // Only a player that already had a URL is stopped before loading.
            if (currentUrl != null) {
                player.stop();
                player.k();
            }

            DataSource.Factory dataSourceFactory = VideoCacheUtil.getCacheDataSourceFactory();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractorsFactory, 0);
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.b(url);
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            DrmSessionManager drmSessionManager = DrmSessionManager.a;
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
            ((ExoPlayer) player).X(mediaSource);
            player.b();
            // Updated only after loading returns normally. If anything above throws, currentUrl
            // keeps its previous value.
            currentUrl = url;
            return;
        } catch (OutOfMemoryError oom) {
            DebugLog.log("attachPlayer OOM: ", oom.getMessage(), "LivePhotoPlayer");

        } catch (Exception e) {
            Logger.log("LivePhotoPlayer", "attachPlayer error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * With isCreate false, nothing is built and null is returned when no view exists yet.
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
            renderersFactory.d = true;
            playerBuilder.c(renderersFactory);

            ExoPlayerImpl exo = playerBuilder.a();
            exo.w(true);
            exo.I(1);
            exo.n.a(this);

            view.setPlayer(exo);
            this.playerView = view;
            return view;
        } else {
            return current;
        }
    }

    /**
     * Never creates the view. With none yet, null is compared against parent.
     */
    public final boolean isAttachedTo(ViewGroup parent) {
        Intrinsics.e(parent, "parent");

        View playerView = ensurePlayerView(false);
        ViewParent parentViewParent = (playerView != null) ? playerView.getParent() : null;

        return Intrinsics.a(parentViewParent, parent);
    }
}
