/*
 * Holder for a saved-video item that also acts as a Media3 player listener. It logs
 * play-when-ready changes and player errors. It hides the loading layout once playback is ready,
 * but only while VideoPlayManager holds a play request. It receives these calls only after being
 * added as a listener to a player.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.Logger;
import app.video.VideoPlayManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import snap.ai.aiart.databinding.ItemSaveVideoBinding;

public final class SaveVideoViewHolder extends RecyclerView.ViewHolder implements Player.Listener {
    public final ItemSaveVideoBinding binding;

    public SaveVideoViewHolder(ItemSaveVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Logger.b("SaveItemVideoViewHolder", "playWhenReady:" + playWhenReady);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // 3 is Player.STATE_READY; the idle, buffering and ended states leave the loading layout
        // as it is.
        if (playbackState != 3) {
            return;
        }
        Object videoPlayRequest = VideoPlayManager.Companion.getInstance().playRequest;
        if (videoPlayRequest != null) {
            // 8 is View.GONE, so the loading layout stops taking space; nothing in this class
            // makes it visible again.
            this.binding.loadingLayout.setVisibility(8);
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // This only checks that the player argument is non-null; no event is acted on here.
        Intrinsics.checkNotNullParameter(player, "player");
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Logs the error's code name under the same tag as the play-when-ready messages.
        Logger.b("SaveItemVideoViewHolder", "onPlayerError:".concat(error.getErrorCodeName()));
    }
}
