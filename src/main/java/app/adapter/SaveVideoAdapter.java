/*
 * Multi-type adapter over SaveItemData that treats a null argument as an empty list. ratioBean
 * holds the crop ratio SaveVideoDelegate uses to size each row.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import app.model.CropRatio;
import app.video2.SaveItemData;

public final class SaveVideoAdapter extends BaseMultiItemAdapter<SaveItemData> {
	public CropRatio ratioBean;

	public SaveVideoAdapter(Object obj) {
		// A non-null argument that is not a List throws ClassCastException here.
		super(obj == null ? java.util.Collections.emptyList() : (java.util.List<SaveItemData>) obj);
	}

	public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
		public PlaceholderViewHolder(View itemView) {
			super(itemView);
		}
	}
}
