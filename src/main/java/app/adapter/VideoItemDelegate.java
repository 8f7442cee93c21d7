package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter.VideoHolder;
import app.store.StoreMivoViaBean;

import app.video.PlayerPool;

import recycler.BaseListAdapter;

import java.util.List;

public final class VideoItemDelegate implements BaseListAdapter.Delegate {
    public final LibraryAdapter owner;

    public VideoItemDelegate(LibraryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new VideoHolder(parent, this.owner.tabTag);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        VideoHolder videoHolder = (VideoHolder) holder;
        if (data instanceof StoreMivoViaBean) {
            videoHolder.bindItem(position, (StoreMivoViaBean) data);
        }
    }

    @Override
    public void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object data, List payloads) {
        if (!(data instanceof StoreMivoViaBean)) {
            BaseListAdapter.Delegate.super.bindWithPayloads((VideoHolder) holder, position, data, payloads);
            return;
        }
        VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.bindItem(position, (StoreMivoViaBean) data);
    }

    @Override
    public void onViewAttached(RecyclerView.ViewHolder holder) {}

    @Override
    public void onViewDetached(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoHolder) {
            LibraryAdapter libraryAdapter = this.owner;
            libraryAdapter.activeHolders.remove(holder);
            VideoHolder videoHolder = (VideoHolder) holder;
            if (videoHolder.getBindingAdapterPosition() >= 0 && videoHolder.getBindingAdapterPosition() < libraryAdapter.items.size()) {
                videoHolder.rebindCurrent();
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoHolder) {
            LibraryAdapter libraryAdapter = this.owner;
            libraryAdapter.activeHolders.remove(holder);
            VideoHolder videoHolder = (VideoHolder) holder;
            String playerKey = videoHolder.playerKey;
            if (playerKey != null) {
                PlayerPool.release(playerKey);
                videoHolder.binding.playerView.setPlayer(null);
            }
        }
    }
}
