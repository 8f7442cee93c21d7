/*
 * Binds crop-ratio choices into a RecyclerView list and tracks one selected row. Each row gets an
 * icon, a width from the ratio's dimension resource, a text label and selected colors. Selection
 * changes go through setSelectedPosition, which rebinds every row. When the selected index has no
 * item, getSelectedOrDefault supplies a fallback ratio, and freeMode decides which one.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppDataStore;
import app.model.CropRatio;
import app.utils.AppUtils2;
import snap.ai.aiart.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioAdapter extends BaseListAdapter {

    /**
     * Picks the fallback in getSelectedOrDefault: the type 99 "Free" ratio when true, the 1:1
     * ratio otherwise.
     */
    public final boolean freeMode;
    /**
     * Index of the highlighted row; starts at 0, so the first item is selected until changed.
     */
    public int selectedPosition;

    public AspectRatioAdapter(boolean freeMode) {
        super();
        this.freeMode = freeMode;

        AppDataStore.INSTANCE.checkFlag();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        QuickViewHolder photoViewHolder = (QuickViewHolder) viewHolder;
        CropRatio cropRatio = (CropRatio) obj;
        Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
        if (cropRatio != null) {
            int type = cropRatio.type;

            View anyView = photoViewHolder.getView(2131362620);
            ImageView imageView = (ImageView) anyView;
            // Type 99 marks a labelled ratio such as the "Free" fallback, which gets its own icon
            // and shows its label instead of numbers.
            if (type == 99) {
                imageView.setImageResource(2131231456);
            } else {
                imageView.setImageResource(2131231454);
            }

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            layoutParams.width = AppUtils2.getDimensionPixelSize2(cropRatio.widthDimen);
            ((ImageView) photoViewHolder.getView(2131362620)).setLayoutParams(layoutParams);

            if (type == 99) {
                photoViewHolder.setText(R.id.tvRatio, cropRatio.label);
            } else {
                // Both sides are cast to int, so 16.0 and 9.0 show as "16 : 9" while a fractional
                // side such as 1.5 shows as 1.
                photoViewHolder.setText(R.id.tvRatio, ((int) cropRatio.ratioX) + " : " + ((int) cropRatio.ratioY));
            }
            // Each bind compares the row's position with selectedPosition, which is why a
            // selection change needs a full rebind.
            if (this.selectedPosition == i) {
                photoViewHolder.itemView.setSelected(true);
                int selectedColor = AppUtils2.getColor(2131099790);
                ((TextView) photoViewHolder.getView(R.id.tvRatio)).setTextColor(selectedColor);

            } else {
                photoViewHolder.itemView.setSelected(false);
                int normalColor = AppUtils2.getColor(2131099794);
                ((TextView) photoViewHolder.getView(R.id.tvRatio)).setTextColor(normalColor);
            }

            View v = photoViewHolder.getView(R.id.vShader);
            if (v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(2131558600, viewGroup);
    }

    public final CropRatio getSelectedOrDefault() {
        CropRatio item = (CropRatio) getItem(this.selectedPosition);
        // When no item comes back for the index, a new default ratio is built on each call, so
        // this method never returns null.
        if (item == null) {
            if (this.freeMode) {
                return new CropRatio(99, 1.0f, 1.0f, 2131165353, "Free");
            }
            return new CropRatio(1, 1.0f, 1.0f, 2131165353, "1:1");
        }
        return item;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        // Refreshes all rows so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    /** The ratio chosen (getSelectedOrDefault). */
    public final CropRatio getSelectedRatio() {
        return getSelectedOrDefault();
    }

    /** As setSelectedPosition. */
    public final void setSelected(int position) {
        setSelectedPosition(position);
    }
}
