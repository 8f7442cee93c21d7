/*
 * Click handler for an effect item's retry button that restarts the Lottie load and restores the
 * loading look, undoing what EffectImageErrorCallback sets on failure.
 */
package app.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.ItemEffectImageBinding;

public final class EffectRetryClickListener implements View.OnClickListener {

    public final StoreStyleBean effect;
    public final String url;
    public final LibraryAdapter.ImageHolder holder;


    public EffectRetryClickListener(LibraryAdapter.ImageHolder effectViewHolder, String url, StoreStyleBean storeStyleBean) {
        this.holder = effectViewHolder;
        this.url = url;
        this.effect = storeStyleBean;
    }


    @Override
    public final void onClick(View view) {
        LibraryAdapter.ImageHolder effectViewHolder = this.holder;
        LottieAnimationView lottieAnimationView = effectViewHolder.binding.coverAnim;

        String animUrl = this.url;
        String zipUrl = this.effect.collectionZipUrl;
        // Reloads from the stored URL and passes the effect's collectionZipUrl as Lottie's cache
        // key, so a later success is cached under that key.
        lottieAnimationView.setAnimationFromUrl(animUrl, zipUrl);
        ItemEffectImageBinding bin = effectViewHolder.binding;

        // The retry button hides and the placeholder returns until the new load either succeeds or
        // fails again.
        View btnRetry = bin.btnRetry;
        if (btnRetry != null) {
            if (btnRetry.getVisibility() != View.GONE) {
                btnRetry.setVisibility(View.GONE);
            }
        }
        View ivPlaceholder = bin.ivPlaceholder;
        if (ivPlaceholder != null) {
            if (ivPlaceholder.getVisibility() != View.VISIBLE) {
                ivPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }
}
