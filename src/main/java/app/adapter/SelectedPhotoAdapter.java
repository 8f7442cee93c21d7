/*
 * A RecyclerView adapter for the chosen photos. It inflates one ItemGallerySelectedBinding per row
 * and has Glide draw each photo into the row's cover. SelectedHolder keeps the binding so that
 * binding a row does not look up its views again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.appdata.MediaItem;
import snap.ai.aiart.databinding.ItemGallerySelectedBinding;

/** The strip of photos picked for the avatar pack; each has a button that takes it out. */
public final class SelectedPhotoAdapter extends BaseQuickAdapter<MediaItem, SelectedPhotoAdapter.SelectedHolder> {
    public SelectedPhotoAdapter(int mode) {
        super();
    }

    @Override
    protected SelectedHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SelectedHolder(ItemGallerySelectedBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(SelectedHolder holder, int position, MediaItem item) {
        // A null item binds nothing, and the row's view stays as it was.
        if (item == null) {
            return;
        }
        // A non-empty path is loaded as it is, and resolveUri is asked only when the path is
        // empty. Glide accepts both a String and a Uri as a model.
        Object source = item.path.length() > 0 ? item.path : item.resolveUri();
        // Glide.with(view) ties the request to that view, and into() on the same ImageView cancels
        // its earlier request. A recycled row therefore shows only the photo it was last bound to.
        Glide.with(holder.vb.coverIv).load(source).centerCrop().into(holder.vb.coverIv);
    }

    public static final class SelectedHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated row, whose root the ViewHolder wraps.
         */
        public final ItemGallerySelectedBinding vb;

        public SelectedHolder(ItemGallerySelectedBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
