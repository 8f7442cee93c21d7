/*
 * Adapter for main style cards whose size and corner radius come from dimension resources read
 * once at construction. A full bind resets each card container's size and radius. It then hands
 * the item to StyleViewHolder2 with defaultListener and a VisibilityStateUpdater. Binds whose
 * payloads contain "isPlayAnim" or "refresh" take a lighter path that skips the sizing. That path
 * passes a FavoriteToggleListener, which writes selectedMap and forwards it to listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.main.holder.StyleViewHolder2;
import app.store.StoreStyleBean;
import app.ui.NewHotPageFragment;
import app.utils.AppUtils2;

import snap.ai.aiart.databinding.ItemMainStyleBinding;

public final class MainStyleAdapter extends BaseQuickAdapter<StoreStyleBean, StyleViewHolder2> {
    public final float cornerRadius;
    public final int itemHeight;
    /**
     * Insertion-ordered map from position to favourite flag; FavoriteToggleListener puts entries
     * here, and a position keeps its latest value.
     */
    public final LinkedHashMap<Integer, Boolean> selectedMap = new LinkedHashMap<>();
    /** Which cards have their image loaded: the same map. */
    public final LinkedHashMap<Integer, Boolean> isImageLoaded = selectedMap;
    /**
     * Receives selectedMap after each toggle when set; full binds pass defaultListener instead.
     */
    public NewHotPageFragment listener;
    public final int itemWidth;
    public final NewHotPageFragment defaultListener;

    public MainStyleAdapter(NewHotPageFragment defaultListener) {
        super();
        this.defaultListener = defaultListener;
        String packageName = AppUtils2.appPackageName;
        this.cornerRadius = AppUtils2.getDimension2(2131165499);
        this.itemWidth = AppUtils2.getDimensionPixelSize2(2131165502);
        this.itemHeight = AppUtils2.getDimensionPixelSize2(2131165280);
    }

    @NonNull
    @Override
    public final StyleViewHolder2 onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemMainStyleBinding binding = ItemMainStyleBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StyleViewHolder2(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull StyleViewHolder2 holder, int position, @Nullable StoreStyleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Size and radius are reapplied on every full bind because a recycled holder may carry
        // another card's settings; setLayoutParams makes the container take the new size.
        ViewGroup.LayoutParams layoutParams = holder.binding.container.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        holder.binding.container.setRadius(this.cornerRadius);
        holder.binding.container.setLayoutParams(layoutParams);
        if (item != null) {
            // A full bind hands the holder defaultListener and a VisibilityStateUpdater load handler.
            VisibilityStateUpdater onClick = new VisibilityStateUpdater(this);
            holder.bindItem(this.defaultListener, item, position, onClick);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull StyleViewHolder2 holder, int position, @Nullable StoreStyleBean item, @NonNull List payloads) {
        // No payloads means a full bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads);
        } else if (!payloads.contains("isPlayAnim") && !payloads.contains("refresh")) {
            super.onBindViewHolder(holder, position, item, payloads);
        } else if (item != null) {
            FavoriteToggleListener onClick = new FavoriteToggleListener(this);
            holder.bindItemSimple(item, position, onClick);
        }

    }
}
