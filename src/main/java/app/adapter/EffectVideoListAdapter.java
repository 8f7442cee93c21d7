/*
 * Binds template cards into VideoItemViewHolder and tracks the bound holders in holders, adding
 * them on bind and removing them on recycle. attachScrollListener checks that set against the
 * visible range to start previews in sight, and key builds the per-card player key that both bind
 * and play use.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import app.store.StoreMivoViaBean;
import snap.ai.aiart.databinding.ItemEffectVideoBinding;
import viewholder.VideoItemViewHolder;

/**
 * The video templates of one tab of the AI video screen, in a grid: each card shows its frame and
 * title; the cards in sight play their preview (attachScrollListener, once the list is still).
 * A player's key is the tab and the card's place ("tab_position"), as the holder builds it.
 */
public final class EffectVideoListAdapter extends BaseQuickAdapter<StoreMivoViaBean, VideoItemViewHolder> {
    public final int tabIndex;
    /** The holders bound now (their players are paused, resumed or released with the page). */
    public final ArrayList<VideoItemViewHolder> holders = new ArrayList<>();

    public EffectVideoListAdapter(int tabIndex) {
        // Starts with an empty mutable list for the library to fill.
        super(new ArrayList<>());
        this.tabIndex = tabIndex;
    }

    @Override
    public VideoItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VideoItemViewHolder(ItemEffectVideoBinding.inflate(LayoutInflater.from(context), parent, false), tabIndex);
    }

    @Override
    public void onBindViewHolder(VideoItemViewHolder holder, int position, StoreMivoViaBean item) {
        if (item == null) {
            return;
        }
        // The item is kept on the holder so attachScrollListener can read it later without going
        // through the adapter's data.
        holder.item = item;
        holder.binding.tvTitle.setText(item.getTitle());
        // A holder that is bound again stays listed only once, because the list is checked before
        // adding.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        // The new badge is set only when no custom badge was bound.
        if (!holder.bindCustomBadge(item)) {
            holder.updateNewBadge(item);
        }
        // Each bind gives the holder this card's key; tab 2, position 5, for example, gives "2_5".
        holder.releasePlayer(item, key(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled holder leaves the list, so scroll checks skip views that no longer show a
        // card.
        holders.remove(holder);
    }

    /** The cards in sight of the list play their preview; those out of sight go back to their frame. */
    public void attachScrollListener(RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check; with any other
        // manager the previews are left untouched.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // A copy is walked so that holders can change during the loop without a
        // ConcurrentModificationException.
        for (VideoItemViewHolder holder : new ArrayList<>(holders)) {
            int position = holder.getBindingAdapterPosition();
            StoreMivoViaBean item = holder.item;
            // Holders with no position or no item, and holders whose item is a live-photo custom
            // one, are skipped.
            if (position == RecyclerView.NO_POSITION || item == null || item.isPhotoLiveCustom()) {
                continue;
            }
            // first and last form an inclusive range, so with a range of 2 to 7 the cards at 2 and
            // at 7 both play.
            if (position >= first && position <= last) {
                item.isPlayVideo = true;
                holder.playerKey = key(position);
                holder.preparePlayer(recyclerView.getContext(), item, holder.playerKey);
            } else if (holder.playerKey != null) {
                holder.restartPlay();
            }
        }
    }

    private String key(int position) {
        return tabIndex + "_" + position;
    }
}
