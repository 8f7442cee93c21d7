/*
 * Binds MediaItem entries into either one shared header view or GalleryItemHolder cells.
 * showHeader decides whether position 0 is the header, and permissionGranted can cut the count
 * down to that first slot. invalidItems, the shared pick list in StoreCache and itemSize shape
 * each photo cell, and unsupportedPaths is filled during binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.List;

import app.alledor.store.StoreCache;
import app.appdata.MediaItem;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemGalleryBinding;

/**
 * The photo grid of the picker. With a header, position 0 (the placeholder item) shows the header
 * view (recent photos, permission prompt); without, it is the camera tile. A photo that can't be
 * used is masked; a photo picked for the avatar pack shows its number in the pick.
 */
public final class GalleryFileAdapter extends BaseQuickAdapter<MediaItem, RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * One view instance is reused for every header holder the list creates.
     */
    public final View headerView;
    /** Photos that can't be used (unreadable, or refused by the face check). */
    public final List<MediaItem> invalidItems;
    public final boolean showHeader;
    /**
     * Cell height in pixels; 0 or less keeps the layout's own height and uses a quarter of the
     * screen width as the load size.
     */
    public final int itemSize;
    /** Paths of the photos that can't be used; a tap on one only says so. */
    public final HashSet<String> unsupportedPaths = new HashSet<>();
    /**
     * Starts as true, so the full list shows until a caller says otherwise.
     */
    private boolean permissionGranted = true;

    public GalleryFileAdapter(View headerView, List<MediaItem> invalidItems, boolean showHeader, int itemSize) {
        super();
        this.headerView = headerView;
        this.invalidItems = invalidItems;
        this.showHeader = showHeader;
        this.itemSize = itemSize;
    }

    /** Without photo access only the header (with its permission prompt) is shown. */
    public void setPermissionGranted(boolean granted) {
        // The list is redrawn only on a real change, so repeated calls with the same value do
        // nothing.
        if (permissionGranted != granted) {
            permissionGranted = granted;
            notifyDataSetChanged();
        }
    }

    public void setHeaderShown(boolean shown) {
        setPermissionGranted(shown);
    }

    @Override
    protected int getItemCount(List<? extends MediaItem> items) {
        if (!permissionGranted) {
            // Only the item at position 0 is kept, so 40 items give a count of 1 and an empty list
            // stays at 0.
            return Math.min(1, items.size());
        }
        return items.size();
    }

    @Override
    protected int getItemViewType(int position, List<? extends MediaItem> items) {
        // Only position 0 can be the header, and only when showHeader is set; every other
        // position, and position 0 without a header, is a photo cell.
        return position == 0 && showHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        // The header spans the full grid row instead of taking one column.
        return itemType == TYPE_HEADER || super.isFullSpanItem(itemType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A View can have only one parent, so the header is detached from its previous holder
            // or layout before it is wrapped again; adding it while still attached would throw
            // IllegalStateException.
            ViewParent oldParent = headerView.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(headerView);
            }
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return new GalleryItemAdapter.GalleryItemHolder(parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, MediaItem item) {
        // The header holder and null items are not bound.
        if (!(viewHolder instanceof GalleryItemAdapter.GalleryItemHolder) || item == null) {
            return;
        }
        ItemGalleryBinding vb = ((GalleryItemAdapter.GalleryItemHolder) viewHolder).vb;
        ViewGroup.LayoutParams lp = vb.getRoot().getLayoutParams();
        // The height is reset only when it differs, which avoids a layout request on every bind.
        if (lp != null && itemSize > 0 && lp.height != itemSize) {
            lp.height = itemSize;
            vb.getRoot().setLayoutParams(lp);
        }
        // Items of kind 1 show the sample label.
        vb.sampleTv.setVisibility(item.kind == 1 ? View.VISIBLE : View.GONE);
        // Kinds 3 and 5 are tiles, with kind 3 drawing the box icon and kind 5 the photo icon.
        // Every photo part is hidden and binding stops here, so a recycled photo cell shows no
        // stale cover, mask or number.
        if (item.kind == 3 || item.kind == 5) {
            vb.cameraIv.setImageResource(item.kind == 3 ? R.drawable.album_btn_box : R.drawable.album_btn_photo);
            vb.cameraIv.setVisibility(View.VISIBLE);
            vb.coverIv.setVisibility(View.GONE);
            vb.maskView.setVisibility(View.GONE);
            vb.borderView.setVisibility(View.GONE);
            vb.tvCountMark.setVisibility(View.GONE);
            return;
        }
        vb.cameraIv.setVisibility(View.GONE);
        vb.coverIv.setVisibility(View.VISIBLE);
        vb.coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object source = item.path.length() > 0 ? item.path : item.resolveUri();
        // The load size is itemSize, or else a quarter of the screen width, so a screen 1080 px
        // wide gives 270 × 270.
        int size = itemSize > 0 ? itemSize : getContext().getResources().getDisplayMetrics().widthPixels / 4;
        // override makes Glide decode the image at the cell size rather than at the photo's full
        // size.
        Glide.with(vb.coverIv).load(source).override(size, size).into(vb.coverIv);

        // contains uses MediaItem equality, and a null list means every photo can be used.
        boolean invalid = invalidItems != null && invalidItems.contains(item);
        if (invalid) {
            // Paths are only ever added here, so a path stays in the set even after its item
            // leaves invalidItems.
            unsupportedPaths.add(item.path);
        }
        vb.maskView.setVisibility(invalid ? View.VISIBLE : View.GONE);
        // The pick number is the item's index in StoreCache.providers plus one, so the third photo
        // picked shows "3"; a photo that is not picked hides both the border and the number.
        int picked = StoreCache.providers.indexOf(item);
        vb.borderView.setVisibility(picked >= 0 ? View.VISIBLE : View.GONE);
        vb.tvCountMark.setVisibility(picked >= 0 ? View.VISIBLE : View.GONE);
        if (picked >= 0) {
            vb.tvCountMark.setText(String.valueOf(picked + 1));
        }
    }
}
