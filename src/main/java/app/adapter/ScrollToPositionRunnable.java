/*
 * Scrolls a RecyclerView so one position is fully visible, and is meant to be posted to run after
 * pending layout. Only a LinearLayoutManager is handled. A position outside the visible range is
 * always scrolled to. A visible position is scrolled to only when its view crosses the padded left
 * or right edge.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
	public final RecyclerView recyclerView;
	public final int position;

	public ScrollToPositionRunnable(RecyclerView recyclerView, int i, TemplateAdapter adapter) {
		this.recyclerView = recyclerView;
		this.position = i;
	}

	@Override
	public final void run() {
		RecyclerView recyclerView = this.recyclerView;
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			int iFindFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
			int iFindLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
			int i2 = this.position;
			// For example, position 8 while items 2 to 6 are visible skips this block and scrolls
			// straight away.
			if (i2 >= iFindFirstVisibleItemPosition && i2 <= iFindLastVisibleItemPosition) {
				View viewFindViewByPosition = linearLayoutManager.findViewByPosition(i2);
				// A position inside the visible range whose view is not found causes no scroll.
				if (viewFindViewByPosition != null) {
					int left = viewFindViewByPosition.getLeft();
					int right = viewFindViewByPosition.getRight();
					int paddingLeft = recyclerView.getPaddingLeft();
					// The right bound is the width minus the right padding, so padding counts as
					// outside the viewport.
					int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
					// Only scroll when the item is partly outside the padded viewport
					if (left < paddingLeft || right > width) {
						TemplateAdapter.scrollToPosition(recyclerView, i2);
						return;
					}
					return;
				}
				return;
			}
			TemplateAdapter.scrollToPosition(recyclerView, i2);
		}
	}
}
