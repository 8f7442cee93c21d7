/*
 * Creates and binds style tiles for StyleListAdapter2. Each tile is sized from the adapter's group
 * and item dimensions before its StoreStyleBean is bound. A payload list containing "isPlayAnim"
 * only replays the tile animation, and other payloads go to the interface's default handling.
 * onViewRecycled cancels and clears the holder's pending job so a reused holder starts without
 * one.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import baseadapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.main.holder.StyleViewHolder;
import snap.ai.alledor.databinding.ItemMainStyleBinding;
import app.store.StoreStyleBean;
import task.CancelableJob;

public final class StyleItemDelegate implements BaseListAdapter.ItemDelegate {
	public final StyleListAdapter2 adapter;

	public StyleItemDelegate(StyleListAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void bindPayloads(RecyclerView.ViewHolder holder, int i, Object item, List list) {
		StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
		// When "isPlayAnim" is present, the other payloads in the same list are ignored.
		if (list.contains("isPlayAnim")) {
			if (item instanceof StoreStyleBean) {
				StoreStyleBean storeStyleBean = (StoreStyleBean) item;
				styleViewHolder.playAnim(storeStyleBean);
				return;
			}
			return;
		}
		BaseListAdapter.ItemDelegate.super.bindPayloads(styleViewHolder, i, item, list);
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
		ItemMainStyleBinding binding =
				ItemMainStyleBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new StyleViewHolder(binding);
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object item) {
		StyleViewHolder holder1 = (StyleViewHolder) holder;
		Intrinsics.checkNotNullParameter(holder1, "holder");
		StyleListAdapter2 adapter = this.adapter;
		int i3 = adapter.style;
		int i4 = adapter.mode;
		ItemMainStyleBinding binding = holder1.binding;
		View constrainLayoutMain = binding.container;
		Intrinsics.checkNotNullExpressionValue(constrainLayoutMain, "container");
		View icProMark = binding.icProMark;
		Intrinsics.checkNotNullExpressionValue(icProMark, "icProMark");
		ViewGroup.LayoutParams layoutParams = constrainLayoutMain.getLayoutParams();
		ViewGroup.LayoutParams layoutParams2 = icProMark.getLayoutParams();
		int i5 = adapter.groupSize;
		// Grouped lists (groupSize above zero) use the fixed paddingMedium and paddingLarge.
		// Otherwise mode and style set width and height, and zero falls back to defaults. For
		// example, groupSize 0, mode 120 and style 0 give width 120 and height paddingSmall.
		layoutParams.width = i5 > 0 ? adapter.paddingMedium : (i4 != 0 ? i4 : adapter.marginEnd);
		layoutParams.height = i5 > 0 ? adapter.paddingLarge : (i3 != 0 ? i3 : adapter.paddingSmall);
		// The pro badge is resized only when both item dimensions are non-zero: marginTop when
		// mode is below marginStart, marginBottom otherwise. Otherwise it keeps whatever size it
		// already had.
		if (i4 != 0 && i3 != 0) {
			if (i4 < adapter.marginStart) {
				layoutParams2.height = layoutParams2.width = adapter.marginTop;
			} else {
				layoutParams2.height = layoutParams2.width = adapter.marginBottom;
			}
		}
		constrainLayoutMain.setLayoutParams(layoutParams);
		icProMark.setLayoutParams(layoutParams2);
		// Items that are not StoreStyleBean are still sized but get no content bound.
		if (item instanceof StoreStyleBean) {
			StoreStyleBean styleBean = (StoreStyleBean) item;
			holder1.bind(adapter.fragment, styleBean);
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		if (holder instanceof StyleViewHolder) {
			StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
			// Cancelling here stops work started for the old item from touching the holder after
			// it is reused.
			CancelableJob job = styleViewHolder.job;
			if (job != null) {
				job.cancel(null);
			}
			styleViewHolder.job = null;
		}
	}
}
