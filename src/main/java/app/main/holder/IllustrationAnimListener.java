/*
 * Animator start listener for an illustration item's Lottie view. On start it marks the bean
 * selected, clears the retry button and the placeholder, and starts playback.
 */
package app.main.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.store.StoreStyleBean;
import app.utils.StringUtils2;

import java.util.Objects;

import snap.ai.alledor.databinding.ItemIllustrationBinding;

public final class IllustrationAnimListener extends AnimatorListenerAdapter {
    public final StoreStyleBean illustration;
    public final ItemIllustrationBinding binding;
    public final String expectedTag;

    public IllustrationAnimListener(StoreStyleBean illustration_, String tag, ItemIllustrationBinding binding_) {
        super();
        illustration = illustration_;
        binding = binding_;
        expectedTag = tag;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // StyleCardClickListener ignores beans whose isSelected is false, so this makes the item
        // clickable.
        this.illustration.isSelected = true;

        ItemIllustrationBinding binding = this.binding;
        View btnRetry = binding.btnRetry;
        if (btnRetry != null && btnRetry.getVisibility() != View.GONE) {
            btnRetry.setVisibility(View.GONE);
        }

        View ivPlaceholder = binding.ivPlaceholder;
        if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.GONE) {
            ivPlaceholder.setVisibility(View.GONE);
        }

        // Beans that are not yet downloaded start playing at once.
        if (!this.illustration.isDownloaded) {
            binding.animIllustration.playAnimation();
        }

        String coverUrl = this.illustration.coverUrl;
        if (!StringUtils2.isBlank(coverUrl)) {
            Object tag = binding.animIllustration.getTag();
            // With a cover URL, the view plays only if its tag still equals the tag given at
            // construction. A view now tagged for another item is left alone.
            if (Objects.equals(tag, this.expectedTag)) {
                binding.animIllustration.playAnimation();
            }
        }
    }
}
