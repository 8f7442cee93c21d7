/*
 * Runnable that defers one call to the adapter's media controller, asking it to show the cover for
 * a page. It captures the player view, cover image view and URL, and hands them to
 * mediaController.showCover when run.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

public final class PlayerCoverTask implements Runnable {
    public final ImageView coverView;
    public final PlayerView playerView;
    public final ProViewPagerAdapter presenter;
    public final String url;

    public PlayerCoverTask(ProViewPagerAdapter proViewPagerAdapter, PlayerView playerView, ImageView imageView, String url) {
        this.presenter = proViewPagerAdapter;
        this.playerView = playerView;
        this.coverView = imageView;
        this.url = url;
    }

    @Override
    public final void run() {
        ProViewPagerAdapter adapter = this.presenter;
        PlayerView playerView = this.playerView;
        ImageView imageView = this.coverView;
        String url = this.url;
        adapter.mediaController.showCover(playerView, imageView, url);
    }
}
