package app.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.databinding.ItemEffectImageBinding;
import app.store.StoreStyleBean;

public final class RetryClickListener2 implements View.OnClickListener {
    public final EffectImageAdapter.EffectViewHolder holder;

    public final String animation;
    public final StoreStyleBean style;

    public RetryClickListener2(StoreStyleBean storeStyleBean, EffectImageAdapter.EffectViewHolder effectViewHolder, String str) {
        this.holder = effectViewHolder;
        this.animation = str;
        this.style = storeStyleBean;
    }

    @Override
    public final void onClick(View view) {
        EffectImageAdapter.EffectViewHolder effectViewHolder = this.holder;
        ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
        LottieAnimationView coverAnim = itemEffectImageBinding.coverAnim;
        String triggerId = this.style.collectionZipUrl;
        coverAnim.setAnimationFromUrl(this.animation, triggerId);

        View btnRetry = itemEffectImageBinding.btnRetry;
        if (btnRetry != null && btnRetry.getVisibility() != 8) {
            btnRetry.setVisibility(8);
        }
        View ivPlaceholder = itemEffectImageBinding.ivPlaceholder;
        if (ivPlaceholder == null || ivPlaceholder.getVisibility() == 0) {
            return;
        }
        ivPlaceholder.setVisibility(0);
    }
}
