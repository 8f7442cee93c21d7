package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter.VideoHolder;
import app.store.StoreMivoViaBean;

import app.video.PlayerPool;

import com.chad.library.adapter.base.BaseMultiItemAdapter;

import java.util.List;

public final class VideoItemDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final LibraryAdapter owner;

    public VideoItemDelegate(LibraryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return new VideoHolder(parent, this.owner.tabTag);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        VideoHolder videoHolder = (VideoHolder) holder;
        if (data instanceof StoreMivoViaBean) {
            videoHolder.bindItem(position, (StoreMivoViaBean) data);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data, List payloads) {
        if (!(data instanceof StoreMivoViaBean)) {
            BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((VideoHolder) holder, position, data, payloads);
            return;
        }
        VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.bindItem(position, (StoreMivoViaBean) data);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {}

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoHolder) {
            LibraryAdapter libraryAdapter = this.owner;
            libraryAdapter.activeHolders.remove(holder);
            VideoHolder videoHolder = (VideoHolder) holder;
            if (videoHolder.getBindingAdapterPosition() >= 0 && videoHolder.getBindingAdapterPosition() < libraryAdapter.getItems().size()) {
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
