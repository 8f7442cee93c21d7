/*
 * Animator listener for a library item's cover. When the animation starts, it marks the holder's
 * position as loaded and hides the retry button and the placeholder. It then plays the Lottie
 * cover only if the style's collectionZipUrl is non-blank and coverAnim still carries the tag
 * captured for this item.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.ItemEffectImageBinding;

public final class ItemAnimStartListener extends AnimatorListenerAdapter {
    public final LibraryAdapter adapter;
    public final LibraryAdapter.ImageHolder holder;
    public final StoreStyleBean item;
    public final String tag;

    public ItemAnimStartListener(LibraryAdapter libraryAdapter, LibraryAdapter.ImageHolder imageHolder, StoreStyleBean storeStyleBean, String str) {
        this.adapter = libraryAdapter;
        this.holder = imageHolder;
        this.item = storeStyleBean;
        this.tag = str;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        // Keyed by the holder's position at start time.
        this.adapter.imageLoadState.put(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
        ItemEffectImageBinding binding = this.holder.binding;
        View btnRetry = binding.btnRetry;
        if (btnRetry != null) {
            // 8 is View.GONE; the view is changed only when it is not already gone.
            if (btnRetry.getVisibility() != 8) {
                btnRetry.setVisibility(8);
            }
        }
        View ivPlaceholder = binding.ivPlaceholder;
        if (ivPlaceholder != null) {
            if (ivPlaceholder.getVisibility() != 8) {
                ivPlaceholder.setVisibility(8);
            }
        }
        String coverUrl = this.item.collectionZipUrl;
        Intrinsics.checkNotNullExpressionValue(coverUrl, "getCoverUrl(...)");
        // A blank URL stops here, after the retry button and placeholder are already hidden.
        if (StringsKt.isBlank(coverUrl)) {
            return;
        }
        // The tag check keeps a recycled holder that now shows another item from playing this
        // item's animation.
        if (Intrinsics.areEqual(binding.coverAnim.getTag(), this.tag)) {
            // starts the cover animation
            LottieAnimationView coverAnim = binding.coverAnim;
            coverAnim.playAnimation();
        }
    }
}
