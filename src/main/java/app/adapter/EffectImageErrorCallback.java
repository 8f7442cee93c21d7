/*
 * Handles a failed Lottie load for one effect item. It records the failure in the adapter's
 * imageLoadState under the holder's current position, then swaps the placeholder for the retry
 * button. EffectRetryClickListener reverses this swap.
 */
package app.adapter;

import android.view.View;

import snap.ai.aiart.databinding.ItemEffectImageBinding;

public final class EffectImageErrorCallback implements com.airbnb.lottie.LottieListener {

    public final LibraryAdapter adapter;
    public final LibraryAdapter.ImageHolder holder;

    public EffectImageErrorCallback(LibraryAdapter effectAdapter, LibraryAdapter.ImageHolder effectViewHolder) {
        this.adapter = effectAdapter;
        this.holder = effectViewHolder;
    }


    @Override
    public final void onResult(Object value) {
        Throwable error = (Throwable) value;
        // getBindingAdapterPosition gives -1 (NO_POSITION) when the holder is no longer bound, so
        // the entry may land under that key.
        this.adapter.imageLoadState.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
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
