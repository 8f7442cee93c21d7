/*
 * Extends Glide's DrawableImageViewTarget, so the superclass still sets the image view itself
 * while this class only toggles two side views. Each of Glide's three lifecycle calls first lets
 * super update the image, then puts the placeholder and retry views into one of three states. A
 * success also goes to the optional callback. ReadyCallback and LoadCallback each forward
 * onLoadSuccess to their own method through a default.
 */
package app.loader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a cover image with a loading placeholder and a retry view: while the image
 * loads the placeholder shows (a Lottie placeholder plays), when it arrives the placeholder hides
 * and the callback gets the drawable, and when it fails the retry view shows.
 */
public final class BannerLoadListener extends DrawableImageViewTarget {
    /** Gets the drawable once it is shown. */
    public interface Callback {
        void onLoadSuccess(Drawable drawable);
    }

    /**
     * Lets callers implement only onDrawableReady; the default routes onLoadSuccess to it.
     */
    public interface ReadyCallback extends Callback {
        void onDrawableReady(Drawable drawable);

        @Override
        default void onLoadSuccess(Drawable drawable) {
            onDrawableReady(drawable);
        }
    }

    /**
     * The same routing as ReadyCallback, under the name onLoadCompleted.
     */
    public interface LoadCallback extends Callback {
        void onLoadCompleted(Drawable drawable);

        @Override
        default void onLoadSuccess(Drawable drawable) {
            onLoadCompleted(drawable);
        }
    }

    public final View placeholderView;
    public final View retryView;
    public final Callback callback;

    /** Without a callback. */
    public BannerLoadListener(ImageView imageView, View placeholderView, View retryView) {
        // Passes a null callback, so a success only hides the side views.
        this(imageView, placeholderView, retryView, null, 0);
    }

    /** defaults: the callers' defaults mask, nothing here depends on it. */
    public BannerLoadListener(ImageView imageView, View placeholderView, View retryView, Callback callback, int defaults) {
        super(imageView);
        this.placeholderView = placeholderView;
        this.retryView = retryView;
        this.callback = callback;
    }

    private static void show(View view, boolean visible) {
        // Either view may be null, and a missing view is skipped.
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A Lottie view also starts or cancels its animation, so a hidden placeholder does not
        // keep playing.
        if (view instanceof LottieAnimationView) {
            if (visible) {
                ((LottieAnimationView) view).playAnimation();
            } else {
                ((LottieAnimationView) view).cancelAnimation();
            }
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // super puts Glide's placeholder drawable into the image view before the side views
        // change.
        super.onLoadStarted(placeholder);
        show(placeholderView, true);
        show(retryView, false);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The callback gets the drawable only after super has set it on the image view and both
        // side views are hidden.
        super.onResourceReady(resource, transition);
        show(placeholderView, false);
        show(retryView, false);
        if (callback != null) {
            callback.onLoadSuccess(resource);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // super sets the error drawable if there is one; then the retry view replaces the
        // placeholder.
        super.onLoadFailed(errorDrawable);
        show(placeholderView, false);
        show(retryView, true);
    }
}
