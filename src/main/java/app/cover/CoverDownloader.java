/*
 * A Glide view target that switches three overlay views around one image view as a load moves
 * through loading, ready, failed and cleared. Each callback sets every overlay it touches, so no
 * view keeps the state of an earlier load. The urlExpired flag is shared with the request
 * listener. It is reset when a load starts and read on failure to choose between the damaged mark
 * followed by onExpired and the retry button.
 */
package app.cover;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function0;

/**
 * Shows a history cover as it loads: the placeholder animation while loading, the image when it is
 * there (then onLoaded runs), and on failure the damaged mark for an image that can no longer be
 * fetched (then onExpired runs) or the retry button for one that may load later.
 */
public final class CoverDownloader extends CustomViewTarget<AppCompatImageView, Drawable> {
    public final LottieAnimationView placeholder;
    public final View retryButton;
    public final View damaged;
    public final Function0<?> onLoaded;
    public final Function0<?> onExpired;
    /** Set by the request listener on a failure: the image's URL has expired or gone. */
    public boolean urlExpired;

    public CoverDownloader(AppCompatImageView imageView, LottieAnimationView placeholder, View retryButton, View damaged,
                           Function0<?> onLoaded, Function0<?> onExpired) {
        super(imageView);
        this.placeholder = placeholder;
        this.retryButton = retryButton;
        this.damaged = damaged;
        this.onLoaded = onLoaded;
        this.onExpired = onExpired;
    }

    /**
     * Null views are skipped, and visibility is written only when it changes; a hidden overlay
     * becomes GONE, not INVISIBLE.
     */
    private static void show(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void onResourceLoading(Drawable placeholderDrawable) {
        // Resetting here stops a flag left by an earlier failed load from turning the next,
        // unrelated failure into an expiry.
        urlExpired = false;
        show(placeholder, true);
        show(retryButton, false);
        show(damaged, false);
        view.setImageDrawable(null);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        show(placeholder, false);
        show(retryButton, false);
        show(damaged, false);
        view.setImageDrawable(resource);
        // Runs after the drawable is set, so the callback sees the finished image.
        onLoaded.invoke();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        show(placeholder, false);
        view.setImageDrawable(null);
        // Only the flag picks the branch. When it is unset, as it is right after
        // onResourceLoading, the retry button shows and onExpired does not run.
        if (urlExpired) {
            show(retryButton, false);
            show(damaged, true);
            onExpired.invoke();
        } else {
            show(damaged, false);
            show(retryButton, true);
        }
    }

    @Override
    protected void onResourceCleared(Drawable placeholderDrawable) {
        view.setImageDrawable(null);
    }
}
