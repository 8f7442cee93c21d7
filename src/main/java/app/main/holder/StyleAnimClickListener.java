/*
 * Retry click for a main-style item. It reloads the item's Lottie animation and returns the item
 * to its loading look, undoing what StyleLoadCallback shows on failure.
 */
package app.main.holder;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.store.StoreStyleBean;

import snap.ai.aiart.databinding.ItemMainStyleBinding;

public final class StyleAnimClickListener implements View.OnClickListener {
    public final StyleViewHolder holder;
    public final String animationTag;
    public final StoreStyleBean illustration;

    public StyleAnimClickListener(StoreStyleBean illustration_, StyleViewHolder holder_, String tag) {
        holder = holder_;
        this.animationTag = tag;
        illustration = illustration_;
    }

    @Override
    public final void onClick(View view) {
        StyleViewHolder holder = this.holder;
        LottieAnimationView animItem = holder.binding.animItem;
        String zipUrl = illustration.collectionZipUrl;
        // Passes animationTag and collectionZipUrl to setAnimationFromUrl in that order, the same
        // pairing ActionClickListener uses.
        animItem.setAnimationFromUrl(animationTag, zipUrl);
        ItemMainStyleBinding itemMainStyleBinding = holder.binding;
        View btnRetry = itemMainStyleBinding.btnRetry;
        // The retry button is hidden and the placeholder shown until the load ends, either in
        // success or in StyleLoadCallback's failure path.
        if (btnRetry != null && btnRetry.getVisibility() != View.GONE) {
            btnRetry.setVisibility(View.GONE);
        }
        View ivPlaceholder = itemMainStyleBinding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.VISIBLE) {
            ivPlaceholder.setVisibility(View.VISIBLE);
        }
    }
}
