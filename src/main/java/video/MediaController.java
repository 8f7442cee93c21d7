/*
 * Owns at most one ExoPlayer for the activity, built on the first showCover call and reused for
 * every page; pause and release act on it only when it exists.
 */
package video;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Plays the paywall's video pages: one muted, looping player moved to the page shown; the page's
 * cover stays until the first frame is drawn.
 */
public final class MediaController {
    public final Activity activity;
    public BannerViewPager bannerPager;
    /**
     * False by default, so showCover does nothing until a caller enables it.
     */
    public boolean playEnabled;
    public ExoPlayer player;

    public MediaController(Activity activity) {
        this.activity = activity;
    }

    /** Plays the asset video url in the view, the cover showing until it draws. */
    public void showCover(PlayerView playerView, ImageView cover, String url) {
        // A finishing or destroyed activity gets no player, so none is built for a screen that is
        // going away.
        if (!playEnabled || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (player == null) {
            player = new ExoPlayer.Builder(activity).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
        }
        // The listener captures this local copy, so it removes itself from that same player.
        ExoPlayer current = player;
        playerView.setPlayer(current);
        current.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                if (cover != null) {
                    cover.setVisibility(View.GONE);
                }
                // Removed after the first frame, so later frames of the loop leave the cover
                // alone.
                current.removeListener(this);
            }
        });
        // The url is a path under the APK's assets.
        current.setMediaItem(MediaItem.fromUri("asset:///" + url));
        current.prepare();
        current.play();
    }

    /** Pauses the banner's video (an animation page is showing). */
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
    }
}
