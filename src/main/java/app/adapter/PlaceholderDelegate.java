/*
 * Provides an invisible, zero-sized row for SaveVideoAdapter items that should take up no space.
 * onCreate wraps a bare View with 0x0 layout params in a PlaceholderViewHolder. onBind hides the
 * view and forces its size back to zero.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.video2.SaveItemData;

public final class PlaceholderDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
	@Override
	public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
		View view = new View(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
		view.setLayoutParams(layoutParams);
		return new SaveVideoAdapter.PlaceholderViewHolder( view);
	}

	@Override
	public void onBind(RecyclerView.ViewHolder holder, int i, Object item) {
		SaveVideoAdapter.PlaceholderViewHolder holder1 = (SaveVideoAdapter.PlaceholderViewHolder) holder;
		SaveItemData item1 = (SaveItemData) item;
		Intrinsics.checkNotNullParameter(holder1, "holder");
		// GONE together with a 0x0 size keeps the row from taking space in the list.
		holder1.itemView.setVisibility(View.GONE);
		// The size is reset on every bind, so a recycled holder stays at zero even if its params
		// changed after creation.
		ViewGroup.LayoutParams layoutParams = holder1.itemView.getLayoutParams();
		layoutParams.width = 0;
		layoutParams.height = 0;
		holder1.itemView.setLayoutParams(layoutParams);
	}
}
