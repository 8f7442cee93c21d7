/*
 * Runnable carrying two deferred actions chosen by type code. Code 0 lifts a video view by a third
 * of its height, waiting for a layout pass through an ItemOffsetListener stored in the adapter's
 * listenerMap when the height is still zero. Any other code refreshes a gallery fragment's
 * recycler state with the activity's column count, but only when the select layer is enabled.
 */
package app.adapter;

import android.view.View;

import app.gallery.GalleryAllFragment;
import snap.ai.aiart.activity.GalleryNewActivity;

public final class ViewDelayedAction implements Runnable {
    public final Object extra;
    public final Object target;
    public final int type;

    public ViewDelayedAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
		switch (type) {
			case 0:
				View video = (View) target;
				ProViewPagerAdapter adapter = (ProViewPagerAdapter) extra;
				int height = video.getHeight();
				if (height > 0) {
					// For example, a height of 300 px gives a translation of -100 px; dividing by
					// 3.0f keeps fractional pixels.
					video.setTranslationY((-height) / 3.0f);
				} else {
					// height not measured yet: apply the offset after the next layout pass
					ItemOffsetListener listener = new ItemOffsetListener(video, adapter);
					adapter.listenerMap.put(video, listener);
					video.getViewTreeObserver().addOnGlobalLayoutListener(listener);
				}
				break;
			default:
				GalleryAllFragment fragment = (GalleryAllFragment) target;
				GalleryNewActivity activity = (GalleryNewActivity) extra;
				if (fragment.isSelectLayerEnabled()) {
					fragment.updateRecyclerState(activity.getColumnCount());
				}
				break;
		}
	}
}
