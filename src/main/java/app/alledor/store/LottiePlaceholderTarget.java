/*
 * Glide image target that pairs the loaded ImageView with a separate placeholder view: while a
 * load is running the placeholder is shown, and animated if it is a Lottie view, then it is hidden
 * once the drawable arrives.
 */
package app.alledor.store;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class LottiePlaceholderTarget extends DrawableImageViewTarget {
    public final View placeholderView;

    public LottiePlaceholderTarget(ImageView view, View placeholderView) {
        super(view);
        Intrinsics.checkNotNullParameter(placeholderView, "mPlaceholderView");
        this.placeholderView = placeholderView;
    }

    @Override
    public final void onResourceReady(Drawable result, Transition<? super Drawable> transition) {
        // Sets the image first, then hides the placeholder with GONE and stops both its Lottie
        // playback and any view animation.
        setResource(result);
        View placeholder = this.placeholderView;
        placeholder.setVisibility(8);
        if (placeholder instanceof LottieAnimationView) {
            ((LottieAnimationView) placeholder).cancelAnimation();
        }
        placeholder.clearAnimation();
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        View placeholder = this.placeholderView;
        // VISIBLE; the superclass call first lets Glide apply the load-start drawable.
        placeholder.setVisibility(0);
        if (placeholder instanceof LottieAnimationView) {
            ((LottieAnimationView) placeholder).playAnimation();
        }
    }
}
