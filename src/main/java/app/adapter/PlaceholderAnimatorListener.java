/*
 * Hides a banner holder's placeholder as soon as its Lottie animation starts, so the placeholder
 * covers only the loading period. SaveBannerAdapter shows that placeholder and adds this listener
 * before it starts playback, and the superclass call runs first.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAnimatorListener extends AnimatorListenerAdapter {

    public final SaveBannerAdapter.BannerViewHolder holder;

    public PlaceholderAnimatorListener(SaveBannerAdapter.BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }


    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationStart(animator);

        View ivPlaceholder = this.holder.binding.ivPlaceholder;
        if (ivPlaceholder != null) {
            if (ivPlaceholder.getVisibility() != View.GONE) {
                ivPlaceholder.setVisibility(View.GONE);
            }
        }
    }
}
