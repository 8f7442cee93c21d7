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
				new ProViewPagerAdapter.ItemOffset(video, adapter).run();
				break;
			default:
				GalleryAllFragment fragment = (GalleryAllFragment) target;
				GalleryNewActivity activity = (GalleryNewActivity) extra;
				// Column count is applied only while the select layer is enabled.
				if (fragment.isSelectLayerEnabled()) {
					fragment.updateRecyclerState(activity.getColumnCount());
				}
				break;
		}
	}
}
