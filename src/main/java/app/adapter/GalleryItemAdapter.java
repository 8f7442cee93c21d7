/*
 * Adapter for a gallery grid whose cells are either picker tiles or media thumbnails, chosen by
 * each MediaItem's kind. Kinds 3 and 5 show an icon on a theme-coloured card and hide the cover.
 * Every other kind hides the icon and loads the item's image into the cover with Glide, decoded at
 * a quarter of the screen width. Kind 1 additionally shows a sample label. The theme and
 * cover-size flags are fixed at construction, and the corner radius is computed once from display
 * density.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.MediaItem;
import app.utils.AppUtils2;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemGalleryBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GalleryItemAdapter extends BaseQuickAdapter {
    public final boolean isDarkTheme;
    /**
     * 12 dp converted to pixels; at a density of 3.0 this is 36 px.
     */
    public final float cornerRadius;
    /**
     * When true, cards get the rounded radius, and kind 3 on the dark theme uses the box icon
     * instead of the arrow.
     */
    public final boolean useLargeCover;

    public GalleryItemAdapter(boolean isDarkTheme, boolean useLargeCover) {
        super();
        this.isDarkTheme = isDarkTheme;
        this.useLargeCover = useLargeCover;
        this.cornerRadius = 12.0f * AppUtils2.getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new GalleryItemHolder(parent);
    }

    @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        GalleryItemHolder holder = (GalleryItemHolder) viewHolder;
        MediaItem model = (MediaItem) item;
        ItemGalleryBinding vb = holder.vb;
        if (model != null) {
            if (this.useLargeCover) {
                vb.cardView.setRadius(this.cornerRadius);
            }
            // Visibility is only written when it differs; 0 is View.VISIBLE and 8 is View.GONE.
            // The sample label is reset for every kind because holders are reused across kinds.
            if (model.kind == 1) {
                View v = vb.sampleTv;
                if (v != null && v.getVisibility() != 0) v.setVisibility(0);
            } else {
                View v = vb.sampleTv;
                if (v != null && v.getVisibility() != 8) v.setVisibility(8);
            }
            int kind = model.kind;
            // Kind 3: the icon depends on theme and cover size, and the card is grey on the dark
            // theme and white otherwise. The early return skips any image load.
            if (kind == 3) {
                if (this.isDarkTheme) {
                    if (this.useLargeCover) {
                        vb.cameraIv.setImageResource(R.drawable.album_btn_box);
                    } else {
                        vb.cameraIv.setImageResource(R.drawable.album_btn_arrow);
                    }
                    vb.cardView.setCardBackgroundColor(AppUtils2.getColor(R.color.Gray_400));
                } else {
                    vb.cameraIv.setImageResource(R.drawable.album_btn_box);
                    vb.cardView.setCardBackgroundColor(AppUtils2.getColor(R.color.white));
                }
                View v = vb.cameraIv;
                if (v != null && v.getVisibility() != 0) v.setVisibility(0);
                View v2 = vb.coverIv;
                if (v2 != null && v2.getVisibility() != 8) v2.setVisibility(8);
                return;
            }
            // Kind 5 always uses the photo icon; only the card colour follows the theme.
            if (kind == 5) {
                if (this.isDarkTheme) {
                    vb.cardView.setCardBackgroundColor(AppUtils2.getColor(R.color.Gray_400));
                } else {
                    vb.cardView.setCardBackgroundColor(AppUtils2.getColor(R.color.white));
                }
                vb.cameraIv.setImageResource(R.drawable.album_btn_photo);
                View v = vb.cameraIv;
                if (v != null && v.getVisibility() != 0) v.setVisibility(0);
                View v2 = vb.coverIv;
                if (v2 != null && v2.getVisibility() != 8) v2.setVisibility(8);
                return;
            }
            // Any other kind is a real media item, so the cover is shown and the icon hidden. A
            // reused holder may have had them the other way round.
            View v = vb.coverIv;
            if (v != null && v.getVisibility() != 0) v.setVisibility(0);
            View v2 = vb.cameraIv;
            if (v2 != null && v2.getVisibility() != 8) v2.setVisibility(8);
            vb.coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Context context = getContext();
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            Object url = model.path;
            // An empty path falls back to resolveUri, so Glide receives either the path string or
            // the URI object.
            if (model.path.length() == 0) {
                url = model.resolveUri();
            }
            // thumbnails are loaded at a quarter of the screen width
            int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels / 4;
            ((RequestBuilder) request.load(url)
                    .override(widthPixels, widthPixels))
                    .into(vb.coverIv);
        }
    }

    /**
     * Holder that keeps the inflated binding so the bind method can reach the cell's views
     * directly.
     */
    public static final class GalleryItemHolder extends RecyclerView.ViewHolder {
        public final ItemGalleryBinding vb;

        private GalleryItemHolder(ItemGalleryBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches holder views
         * itself.
         */
        public GalleryItemHolder(ViewGroup parent) {
            this(ItemGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
