package app.adapter;

import android.view.View;

import snap.ai.aiart.databinding.ItemEffectImageBinding;

/**
 * On a failed effect load, records false for this adapter position and shows retry in place of the
 * placeholder.
 */
public final class EffectImageErrorCallback implements r2.F_2 {

    public final EffectAdapter adapter;
    public final EffectAdapter.EffectViewHolder holder;

    public EffectImageErrorCallback(EffectAdapter effectAdapter, EffectAdapter.EffectViewHolder effectViewHolder) {
        this.adapter = effectAdapter;
        this.holder = effectViewHolder;
    }


    @Override
    public final void onResult(Object value) {
        Throwable error = (Throwable) value;
        // The position is read at failure time, so it can be NO_POSITION if the holder has been
        // detached by then.
        this.adapter.loadStates.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
        ItemEffectImageBinding itemEffectImageBinding = this.holder.binding;

        View btnRetry = itemEffectImageBinding.btnRetry;
        if (btnRetry != null) {
            if (btnRetry.getVisibility() != View.VISIBLE) {
                btnRetry.setVisibility(View.VISIBLE);
            }
        }
        View ivPlaceholder = itemEffectImageBinding.ivPlaceholder;
        if (ivPlaceholder != null) {
            if (ivPlaceholder.getVisibility() != View.GONE) {
                ivPlaceholder.setVisibility(View.GONE);
            }
        }
    }
}
