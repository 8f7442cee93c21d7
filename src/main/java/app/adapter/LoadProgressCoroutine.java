/*
 * The list library's per-type listener for the style cell. onCreate inflates the cell and sizes it
 * from the owning StyleListAdapter2, and both onBind forms hand StoreStyleBean items to
 * StyleViewHolder along with the owner's fragment. onViewRecycled stops the holder's job.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.main.holder.StyleViewHolder;
import app.store.StoreStyleBean;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlinx.coroutines.Job;
import snap.ai.aiart.databinding.ItemMainStyleBinding;

/** The single style cell (view type 1) of a portrait style row: sized by the row, bound by StyleViewHolder. */
public final class LoadProgressCoroutine implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final StyleListAdapter2 owner;

    public LoadProgressCoroutine(StyleListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        ItemMainStyleBinding binding = ItemMainStyleBinding.inflate(LayoutInflater.from(context), parent, false);
        // mode is the row's cell width, style its height (0 keeps the layout's size).
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Both values must be positive; mode 300 and style 400, for example, make a 300 × 400
        // cell, and if either is 0 the inflated size stays.
        if (params != null && owner.mode > 0 && owner.style > 0) {
            params.width = owner.mode;
            params.height = owner.style;
        }
        return new StyleViewHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items of any other type leave the holder unbound.
        if (item instanceof StoreStyleBean) {
            ((StyleViewHolder) holder).bind(owner.fragment, (StoreStyleBean) item);
        }
    }

    /**
     * Partial rebinds with payloads arrive here; when the payload string is present, the full bind
     * is skipped.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        // "isPlayAnim" redoes only the media and the pro mark.
        if (payloads.contains("isPlayAnim") && item instanceof StoreStyleBean) {
            ((StyleViewHolder) holder).refreshAnimation((StoreStyleBean) item);
            return;
        }
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(holder, position, item, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Cancelling on recycle stops the holder's running work before the holder is reused for
        // another style, and a holder with no job is skipped.
        Job job = ((StyleViewHolder) holder).getJob();
        if (job != null) {
            // null passes no cancellation cause.
            job.cancel(null);
        }
    }
}
