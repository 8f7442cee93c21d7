/*
 * Lottie failure listener for an illustration item. It marks the bean unselected and swaps the
 * loading placeholder for the retry button.
 */
package app.main.holder;

import android.view.View;

import app.store.StoreStyleBean;

import com.airbnb.lottie.LottieListener;

import snap.ai.aiart.databinding.ItemIllustrationBinding;

public final class IllustrationLoadCallback implements LottieListener<Throwable> {
    public final StoreStyleBean illustration;
    public final ItemIllustrationBinding binding;

    public IllustrationLoadCallback(StoreStyleBean _illustration, ItemIllustrationBinding _binding) {
        illustration = _illustration;
        binding = _binding;
    }

    @Override
    public final void onResult(Throwable throwable) {
        // Clearing isSelected stops StyleCardClickListener from acting on the failed item until a
        // later load sets it again.
        illustration.isSelected = false;
        ItemIllustrationBinding itemIllustrationBinding = binding;
        View btnRetry = itemIllustrationBinding.btnRetry;
        if (btnRetry != null && btnRetry.getVisibility() != View.VISIBLE) {
            // ActionClickListener kind 0 undoes these two changes when retry is tapped.
            btnRetry.setVisibility(View.VISIBLE);
        }
        View ivPlaceholder = itemIllustrationBinding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.GONE) {
            ivPlaceholder.setVisibility(View.GONE);
        }
    }
}
