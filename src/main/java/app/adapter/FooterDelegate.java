package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import baseadapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.main.holder.PlainViewHolder;
import snap.ai.alledor.databinding.ItemMainFooterBinding;

/**
 * Footer row with no data; binding only checks the holder.
 */
public	final class FooterDelegate implements BaseListAdapter.ItemDelegate {
	@Override
	public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
		ItemMainFooterBinding inflate = ItemMainFooterBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new PlainViewHolder(inflate.getRoot());
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
		// Nothing to bind; the footer layout is static.
		Intrinsics.checkNotNullParameter((PlainViewHolder) holder, "holder");
	}
}
