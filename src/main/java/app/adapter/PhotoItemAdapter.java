/*
 * Adapter that shows each MediaItem as a photo tile from item_gallery_choose_photo, loading its
 * image into cover_iv with Glide. An empty path falls back to the item's resolved URI. On load
 * failure, CoverLoadListener swaps in a default image.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.MediaItem;
import snap.ai.aiart.R;

public final class PhotoItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public PhotoItemAdapter(int i) {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new com.chad.library.adapter.base.viewholder.QuickViewHolder(R.layout.item_gallery_choose_photo, parent);
    }

    @Override
 public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object item) {
		com.chad.library.adapter.base.viewholder.QuickViewHolder viewHolder = (com.chad.library.adapter.base.viewholder.QuickViewHolder) holder;
		MediaItem mediaItem = (MediaItem) item;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
		// A null item returns early and leaves the recycled tile unchanged.
		if (mediaItem == null) {
			return;
		}
		ImageView coverView = (ImageView) viewHolder.getView(R.id.cover_iv);
		// Glide.with on the item view scopes the request to the Activity or Fragment that holds
		// that view.
		com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(viewHolder.itemView);
		Object url = mediaItem.path;
		if (mediaItem.path.length() == 0) {
			url = mediaItem.resolveUri();
		}
		requestManager.load(url).listener(new CoverLoadListener(coverView)).into(coverView);
	}
}
