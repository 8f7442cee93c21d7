/*
 * Extends the list library's BaseQuickAdapter over Album items, and each row binds through an
 * ItemGalleryGroupBinding held by AlbumHolder. The caller sets selectedIndex and redraws to move
 * the tick, and covers load through Glide.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.appdata.MediaItem;
import app.media.Album;
import snap.ai.aiart.databinding.ItemGalleryGroupBinding;

/**
 * The album list of the picker: each album's first photo, name and photo count; the album shown
 * is ticked.
 */
public final class AlbumAdapter extends BaseQuickAdapter<Album, AlbumAdapter.AlbumHolder> {
    /** 0: the picker of several photos (avatar); 1: the picker of one photo. */
    public final int mode;
    /** Position of the album shown. */
    public int selectedIndex;

    public AlbumAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    protected AlbumHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AlbumHolder(ItemGalleryGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(AlbumHolder holder, int position, Album album) {
        // A null entry is left unbound.
        if (album == null) {
            return;
        }
        ItemGalleryGroupBinding vb = holder.vb;
        vb.titleTv.setText(album.getName());
        List<MediaItem> items = album.items;
        // The count is the number of items in the album, so an album of 42 photos shows "42".
        vb.numTv.setText(String.valueOf(items.size()));
        // Only the row at selectedIndex shows the tick and every other row hides it, so a recycled
        // row never keeps a stale tick.
        vb.selectIv.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        if (items.isEmpty()) {
            // An empty album clears the icon, so a recycled row does not keep another album's
            // cover.
            vb.icon.setImageDrawable(null);
        } else {
            MediaItem cover = items.get(0);
            // A non-empty path is loaded directly, and an empty one falls back to the item's
            // resolved Uri.
            Object source = cover.path.length() > 0 ? cover.path : cover.resolveUri();
            // Glide cancels an earlier load on the same view when a new one starts, so fast
            // scrolling does not leave a wrong cover.
            Glide.with(vb.icon).load(source).centerCrop().into(vb.icon);
        }
    }

    public static final class AlbumHolder extends RecyclerView.ViewHolder {
        public final ItemGalleryGroupBinding vb;

        public AlbumHolder(ItemGalleryGroupBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
