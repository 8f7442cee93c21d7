/*
 * Looks the item up in the activity's header adapter rather than the adapter passed in, and opens
 * the preview through the activity. Returning true consumes the long press; false lets it pass on.
 */
package header;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.appdata.MediaItem;
import snap.ai.alledor.activity.GalleryActivity;
import strings.StringDecoder;

/**
 * A long press on a photo of the recent-photos row above the picker's grid shows it large (not on
 * the camera tile). Kind: the caller's case number.
 */
public final class HeaderItemClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public HeaderItemClickListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter headerAdapter = activity.headerAdapter;
        // Before the activity has built its header row there is nothing to look up, so the press
        // is not handled.
        if (headerAdapter == null) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) headerAdapter.getItem(position);
        // A position with no item, or an item of kind 3, is left unhandled.
        if (mediaItem != null && mediaItem.kind != 3) {
            activity.openPreview(mediaItem);
            return true;
        }
        return false;
    }
}
