/*
 * Lottie failure listener for a main-style item. It marks the bean unselected and shows the retry
 * button in place of the placeholder.
 */
package app.main.holder;

import android.view.View;

import app.store.StoreStyleBean;

import com.airbnb.lottie.LottieListener;

import snap.ai.aiart.databinding.ItemMainStyleBinding;

public final class StyleLoadCallback implements LottieListener<Throwable> {
    public final StoreStyleBean illustration;
    public final StyleViewHolder holder;

    public StyleLoadCallback(StoreStyleBean _illustration, StyleViewHolder _holder) {
        illustration = _illustration;
        holder = _holder;
    }

    @Override
    public final void onResult(Throwable throwable) {
        // StyleCardClickListener ignores unselected beans until a later load selects them again.
        illustration.isSelected = false;
        StyleViewHolder holder = this.holder;
        ItemMainStyleBinding itemMainStyleBinding = holder.binding;
        View btnRetry = itemMainStyleBinding.btnRetry;
        // StyleAnimClickListener undoes these two changes when retry is tapped.
        if (btnRetry != null && btnRetry.getVisibility() != View.VISIBLE) {
            btnRetry.setVisibility(View.VISIBLE);
        }
        View ivPlaceholder = itemMainStyleBinding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.GONE) {
            ivPlaceholder.setVisibility(View.GONE);
        }
    }
}
