/*
 * List adapter of StoreStyleBean items that can pause or resume every laid-out video row at once.
 * Both methods walk all adapter positions and look up the holder currently at each one. For
 * HomeToolsVideoViewHolder rows that have a player, they toggle playWhenReady. Rows with no holder
 * at the time of the call are not touched.
 */
package app.adapter;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListAdapter;
import holder.HomeToolsVideoViewHolder;
import app.media2.Logger;
import app.store.StoreStyleBean;

public final class VideoPlayAdapter extends BaseListAdapter<StoreStyleBean> {
    public VideoPlayAdapter(Object obj) {
        super(obj);
    }

    public final void pauseAll() {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            // findViewHolderForAdapterPosition returns null for positions not currently laid out,
            // so rows bound after this call keep whatever state their holder sets.
            RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = getRecyclerView().findViewHolderForAdapterPosition(i);
            if (viewHolderFindViewHolderForAdapterPosition != null && (viewHolderFindViewHolderForAdapterPosition instanceof HomeToolsVideoViewHolder)) {
                HomeToolsVideoViewHolder homeToolsVideoViewHolder = (HomeToolsVideoViewHolder) viewHolderFindViewHolderForAdapterPosition;
                Logger.debug("HomeToolsVideoViewHolder", "pausePlay");
                ExoPlayer player = homeToolsVideoViewHolder.player;
                if (player != null) {
                    // setPlayWhenReady(false) pauses without releasing the player, so resumeAll
                    // can continue from the same position.
                    player.setPlayWhenReady(false);
                }
            }
        }
    }

    public final void resumeAll() {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = getRecyclerView().findViewHolderForAdapterPosition(i);
            if (viewHolderFindViewHolderForAdapterPosition != null && (viewHolderFindViewHolderForAdapterPosition instanceof HomeToolsVideoViewHolder)) {
                HomeToolsVideoViewHolder homeToolsVideoViewHolder = (HomeToolsVideoViewHolder) viewHolderFindViewHolderForAdapterPosition;
                Logger.debug("HomeToolsVideoViewHolder", "resumePlay");
                ExoPlayer player = homeToolsVideoViewHolder.player;
                if (player != null) {
                    // Only playWhenReady is set here; playback continues once the player is ready.
                    player.setPlayWhenReady(true);
                }
            }
        }
    }
}
