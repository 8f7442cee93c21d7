package app.adapter;

import android.view.View;

import com.airbnb.lottie.LottieListener;
import snap.ai.aiart.databinding.ItemEffectImageBinding;

public final class RetryLoadCallback implements LottieListener {
    public final EffectImageAdapter adapter;
    public final EffectImageAdapter.EffectViewHolder holder;

    public RetryLoadCallback(EffectImageAdapter effectImageAdapter, EffectImageAdapter.EffectViewHolder effectViewHolder) {
        this.adapter = effectImageAdapter;
        this.holder = effectViewHolder;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        this.adapter.playedPositions.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
        ItemEffectImageBinding itemEffectImageBinding = this.holder.binding;
        View btnRetry = itemEffectImageBinding.btnRetry;
        if (btnRetry != null && btnRetry.getVisibility() != 0) {
            btnRetry.setVisibility(0);
        }
        View ivPlaceholder = itemEffectImageBinding.ivPlaceholder;
        if (ivPlaceholder == null || ivPlaceholder.getVisibility() == 8) {
            return;
        }
        ivPlaceholder.setVisibility(8);
    }
}
