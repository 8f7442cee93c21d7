package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.MediaItem;
import snap.ai.aiart.R;

/**
 * Shows a chooser grid of photos, each loaded into the cover view of the chosen-photo layout.
 */
public final class PhotoItemAdapter extends i3.e_2 {
    public PhotoItemAdapter(int i) {
        super(i);
    }

    @Override
    public RecyclerView.ViewHolder o(Context context, ViewGroup parent, int viewType) {
        return new k3.b_2(parent, R.layout.item_gallery_choose_photo);
    }

    @Override
 public void m(RecyclerView.ViewHolder holder, int i, Object item) {
		k3.b_2 viewHolder = (k3.b_2) holder;
		MediaItem mediaItem = (MediaItem) item;
		m9.k_2.e(viewHolder, "holder");
		if (mediaItem == null) {
			return;
		}
		ImageView coverView = (ImageView) viewHolder.j(R.id.cover_iv);
		// The request manager is bound to the item view, so the load follows that view's
		// lifecycle.
		com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.i(viewHolder.itemView);
		String url = mediaItem.path;
		// An empty path falls back to the resolved URI, as in the gallery adapter.
		if (url.length() == 0) {
			url = mediaItem.resolveUri();
		}
		// The listener swaps in the default mask image if the load fails.
		requestManager.s(url).H(new CoverLoadListener(coverView)).F(coverView);
	}
}
