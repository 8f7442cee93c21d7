/*
 * Click listener that dispatches on a type code. Code 0 forwards a history record to the history
 * adapter's result handler. Any other code looks up a handler keyed by the clicked view's id in
 * the extra object's sparse array and calls it with the holder's current adapter position.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryRecord;
import app.ui.ResultActionHandler;

	public final class DelegatingClickListener
			implements View.OnClickListener
	{
		public final Object target;
		public final Object extra;
		public final int type;
		public DelegatingClickListener(int type, Object target, Object extra) {
			this.type = type;
			this.target = target;
			this.extra = extra;
		}

		@Override
        public void onClick(View view) {
			switch (type) {
				case 0 -> {
					HistoryAdapter owner = (HistoryAdapter) this.target;
					HistoryRecord record = (HistoryRecord) this.extra;
					ResultActionHandler handler = owner.fragmentHost;
					// The handler is optional; clicks are ignored while none is set.
					if (handler != null) {
						handler.handle(record);
					}
				}
				default -> {
					RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
					i3.e_2 adapter = (i3.e_2) this.extra;
					int position = holder.getBindingAdapterPosition();
					// -1 is RecyclerView.NO_POSITION, which a holder reports while being removed
					// or before a pending adapter change is laid out; such clicks are dropped.
					if (position != -1) {
						m9.k_2.d(view, "v");
						SparseArray sparseArray = adapter.d;
						// With no sparse array, or no entry for this view id, the click does
						// nothing.
						if (sparseArray != null) {
							int id = view.getId();
							i3.e_2.a_2 listener = (i3.e_2.a_2) sparseArray.get(id);
							if (listener == null) return;

							listener.a(adapter, view, position);
						}
					}
				}
			}
		}
	}
