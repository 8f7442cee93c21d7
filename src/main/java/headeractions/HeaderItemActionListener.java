/*
 * Reads the tapped item from the adapter that reported the click and passes it to the activity's
 * photo handler, the same path a grid tap takes. kind is stored and not read here.
 */
package headeractions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.appdata.MediaItem;
import snap.ai.alledor.activity.GalleryActivity;

/**
 * A tap on a tile of the recent-photos row above the picker's grid (a recent photo, a sample, the
 * camera or "more photos" tile): the row is shown in the one-photo picker only, so the tap picks
 * the photo as a tap on the grid does there. Kind: the caller's case number.
 */
public final class HeaderItemActionListener implements BaseQuickAdapter.OnItemClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public HeaderItemActionListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        MediaItem mediaItem = (MediaItem) adapter.getItem(position);
        // A position with no item is ignored rather than passed on as null.
        if (mediaItem != null) {
            activity.onPhotoClicked(mediaItem);
        }
    }
}
