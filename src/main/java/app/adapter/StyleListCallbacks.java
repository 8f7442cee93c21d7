/*
 * Item-type callbacks for StyleAdapter's multi-type list. They inflate ItemMainStyleBinding rows
 * into StyleViewHolder2 and bind StoreStyleBean models with the adapter's fragment. When a holder
 * is recycled, they cancel its pending load job. An "isPlayAnim" payload triggers a lighter rebind
 * that passes no fragment and skips sizing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.main.holder.StyleViewHolder2;
import app.store.StoreStyleBean;
import java.util.List;
import snap.ai.aiart.databinding.ItemMainStyleBinding;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class StyleListCallbacks implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleAdapter owner;

    public StyleListCallbacks(StyleAdapter styleAdapter) {
        this.owner = styleAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context parent, ViewGroup vp, int viewType) {
        ItemMainStyleBinding inflate = ItemMainStyleBinding.inflate(LayoutInflater.from(parent), vp, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new StyleViewHolder2(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object model) {
		StyleViewHolder2 viewHolder = (StyleViewHolder2) holder;
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		StyleAdapter adapter = owner;
		// Sizing runs before the type check, so a full bind sizes the row for any model, including
		// ones that are not StoreStyleBean.
		StyleAdapter.bindSizes(adapter, viewHolder, model);
		if (model instanceof StoreStyleBean) {
			Fragment fragment = adapter.fragment;
			StoreStyleBean bean = (StoreStyleBean) model;
			int i = StyleViewHolder2.DEFAULT_STATE;
			viewHolder.bindItem(fragment, bean, -1, null);
		}
	}

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object model, List payloads) {
		StyleViewHolder2 viewHolder = (StyleViewHolder2) holder;
		// Only the isPlayAnim payload is handled here; any other payload list, including an empty
		// one, goes to the interface's default onBind.
		if (payloads.contains("isPlayAnim")) {
			if (model instanceof StoreStyleBean) {
				StoreStyleBean bean = (StoreStyleBean) model;
				int i = StyleViewHolder2.DEFAULT_STATE;
				viewHolder.bindItemSimple(bean, -1, null);
			}
			// Returns even for non-bean models, so an isPlayAnim payload never leads to a full
			// rebind.
			return;
		}
		BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(viewHolder, position, model, payloads);
	}

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
		if (holder instanceof StyleViewHolder2) {
			StyleViewHolder2 viewHolder = (StyleViewHolder2) holder;
			Job job = viewHolder.loadJob;
			// Cancelling keeps a load started for the previous item from finishing into a holder
			// now reused for another item. The field is cleared so a later bind starts with no
			// job.
			if (job != null) {
				job.cancel(null);
			}
			viewHolder.loadJob = null;
		}
	}
}
