/*
 * Supplies the footer row of a multi-item list. onCreate inflates the footer layout against the
 * parent without attaching it, and onBind only checks the holder because the footer carries no
 * per-item data.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.main.holder.PlainViewHolder;
import snap.ai.aiart.databinding.ItemMainFooterBinding;

public	final class FooterDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
	@Override
	public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
		// Passing false leaves attaching the view to the RecyclerView itself.
		ItemMainFooterBinding inflate = ItemMainFooterBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new PlainViewHolder(inflate.getRoot());
	}

	@Override
	public final void onBind(RecyclerView.ViewHolder holder, int i, Object obj) {
		Intrinsics.checkNotNullParameter((PlainViewHolder) holder, "holder");
	}
}
