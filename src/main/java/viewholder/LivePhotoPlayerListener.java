/*
 * Relays events from a shared live-photo player to one LivePhotoSelectViewHolder, and acts only
 * while the player's view belongs to that holder's container, so events for other rows are
 * ignored. Buffering shows the still frame and schedules a single delayed retry. Readiness clears
 * the pending flag and hides the frame and placeholder. An error shows the frame and retries at
 * once. The holder's retryPending flag is the shared state: both paths set it and only the ready
 * state clears it, so at most one retry is outstanding until playback succeeds.
 */
package viewholder;

import android.view.View;

import app.media2.Logger;
import app.video.LivePhotoPlayer;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import snap.ai.aiart.databinding.ItemSelectLivePhotoBinding;

/**
 * ExoPlayer事件监听器
 */
public final class LivePhotoPlayerListener implements Player.Listener {
    public final LivePhotoPlayer player;
    public final LivePhotoSelectViewHolder holder;

    public LivePhotoPlayerListener(LivePhotoPlayer player, LivePhotoSelectViewHolder holder) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        ItemSelectLivePhotoBinding b = this.holder.binding;
        if (!this.player.isPlayerViewOf(b.playerView)) {
            return;
        }
        // In media3's Player, state 2 is buffering and 3 is ready; any other state leaves the
        // views as they are.
        switch (state) {
            case 2: {
                View frame = b.ivFrame;
                if (frame != null && frame.getVisibility() != 0) {
                    frame.setVisibility(0);
                }
                // Retry once if buffering does not finish in time
                if (!this.holder.retryPending) {
                    this.holder.retryPending = true;
                    // The runnable checks the flag again after 2000 ms, so if the ready state
                    // cleared it in the meantime, no retry happens.
                    b.playerView.postDelayed(() -> {
                        if (this.holder.retryPending) {
                            LivePhotoSelectViewHolder.retryPlay(this.player);
                        }
                    }, 2000L);
                }
                break;
            }
            case 3: {
                this.holder.retryPending = false;
                View frame = b.ivFrame;
                if (frame != null && frame.getVisibility() != 8) {
                    frame.setVisibility(8);
                }
                View placeholder = b.ivPlaceholder;
                if (placeholder != null && placeholder.getVisibility() != 8) {
                    placeholder.setVisibility(8);
                }
                break;
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Logger.log("LivePhotoChildViewHolder", "playWhenReady:" + playWhenReady);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ItemSelectLivePhotoBinding b = this.holder.binding;
        // This is the same ownership check as in the state callback: an error while the view sits
        // in another row's container is ignored here.
        if (!this.player.isPlayerViewOf(b.playerView)) {
            return;
        }
        View frame = b.ivFrame;
        if (frame != null && frame.getVisibility() != 0) {
            frame.setVisibility(0);
        }
        // Replays the last url once in whatever container the player view currently sits in.
        if (!this.holder.retryPending) {
            this.holder.retryPending = true;
            LivePhotoSelectViewHolder.retryPlay(this.player);
        }
        Logger.log("LivePhotoChildViewHolder", "onPlayerError--> message:" + error.getMessage() + " code:" + error.errorCode);
    }
}
