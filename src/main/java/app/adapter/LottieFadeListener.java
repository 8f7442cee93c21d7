/*
 * Animator listener for a banner page's Lottie view. When the animation starts, it marks the
 * holder's position as loaded in the adapter's loadState, hides two holder views with fixed ids
 * and the placeholder, and shows the animation view. When the animation ends, it calls the
 * adapter's animationHelper.finish() unless NewStyleDialog.dialogShown is set.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.listeners.NewStyleDialog;
import app.ui.adapter.PagerViewHolder;
import app.utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LottieFadeListener extends AnimatorListenerAdapter {
    public final BannerImageAdapter adapter;
    public final LottieAnimationView animView;
    public final PagerViewHolder<Object> holder;
    public final ImageView placeholderView;

    public LottieFadeListener(BannerImageAdapter coverPagerAdapter, PagerViewHolder<Object> pagerViewHolder, LottieAnimationView lottieAnimationView, ImageView imageView) {
        this.adapter = coverPagerAdapter;
        this.holder = pagerViewHolder;
        this.animView = lottieAnimationView;
        this.placeholderView = imageView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // While that flag is set, the end of the animation leaves the helper unfinished.
        if (NewStyleDialog.dialogShown) {
            return;
        }
        BannerImageAdapter coverPagerAdapter = this.adapter;
        coverPagerAdapter.animationHelper.finish();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        // Uses the holder's current binding adapter position, whereas LoadingProgressListener uses
        // a fixed one.
        this.adapter.loadState.put(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
        View findView = this.holder.findView(2131362077);
        // These views are hidden so the animation view shown below is the one visible.
        ViewUtils.setVisible(findView, false);
        View findView2 = this.holder.findView(2131362936);
        ViewUtils.setVisible(findView2, false);
        ViewUtils.setVisible(this.animView, true);
        ViewUtils.setVisible(this.placeholderView, false);
    }
}
