/*
 * Click handler bound to one position in TemplateAdapter. A click on a new position records the
 * selection and posts a ScrollToPositionRunnable so the scroll runs later on the view's queue. It
 * then notifies every item with a "selection_changed" payload. Clicking the already-selected item
 * does nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionClickListener implements View.OnClickListener {
	public final TemplateAdapter adapter;
	public final int position;

	public SelectionClickListener(int i, TemplateAdapter templateAdapter) {
		this.adapter = templateAdapter;
		this.position = i;
	}

	@Override
	public final void onClick(View view) {
		TemplateAdapter templateAdapter = this.adapter;
		int i2 = templateAdapter.selectedPosition;
		int i3 = this.position;
		if (i2 != i3) {
			templateAdapter.selectedPosition = i3;
			RecyclerView recyclerView = templateAdapter.getRecyclerView();
			recyclerView.post(new ScrollToPositionRunnable(recyclerView, i3, templateAdapter));
			int itemCount = templateAdapter.getItemCount();
			for (int i5 = 0; i5 < itemCount; i5++) {
				templateAdapter.notifyItemChanged(i5, "selection_changed");
			}
		}
	}
}
