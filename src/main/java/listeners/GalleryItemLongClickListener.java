/*
 * Turns a long press on the gallery grid into a preview through GalleryActivity.openPreview,
 * reading the activity's edit mode and adapter at the moment of the press.
 */
package listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.appdata.MediaItem;
import snap.ai.alledor.activity.GalleryActivity;

/**
 * A long press on a photo of the picker's grid shows it large (not on the header, the camera tile
 * or the "more photos" tile). Kind: the caller's case number.
 */
public final class GalleryItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public GalleryItemLongClickListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode position 0 is never previewed, and the press is left unhandled.
        if (activity.isEditMode && position == 0) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) activity.galleryAdapter.getItem(position);
        // Null items and items of kind 3 or 5 get no preview. Only after openPreview does the
        // method return true, telling the adapter that the press was used.
        if (mediaItem != null && mediaItem.kind != 3 && mediaItem.kind != 5) {
            activity.openPreview(mediaItem);
            return true;
        }
        return false;
    }
}
