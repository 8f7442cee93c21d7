/*
 * A Glide bitmap target for an ImageView that also drives two side views. Glide's start, ready and
 * failed callbacks switch between the loading view and the retry view, and a tap on the retry view
 * restarts the request this target holds.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Load target of an avatar image: the loading view shows while the bitmap loads, the retry view
 * when it fails; a tap on the retry view starts the same request again.
 */
public final class ImageRetryTarget extends BitmapImageViewTarget {
    public final View loadingView;
    public final View retryView;

    public ImageRetryTarget(ImageView view, View loadingView, View retryView) {
        super(view);
        this.loadingView = loadingView;
        this.retryView = retryView;
        // The request is looked up at tap time, so the tap restarts whichever request is current,
        // or does nothing if no request is attached.
        retryView.setOnClickListener(v -> {
            Request request = getRequest();
            if (request != null) {
                // clear resets the request before begin runs it again, so the load-started
                // callback fires anew.
                request.clear();
                request.begin();
            }
        });
    }

    private void showLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // A Lottie loading view is also played or stopped, so its animation does not keep running
        // while it is hidden.
        if (loadingView instanceof LottieAnimationView) {
            if (loading) ((LottieAnimationView) loadingView).playAnimation();
            else ((LottieAnimationView) loadingView).cancelAnimation();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // super sets the placeholder on the image view, and the retry view is hidden so a
        // restarted load shows only the loading view.
        super.onLoadStarted(placeholder);
        retryView.setVisibility(View.GONE);
        showLoading(true);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // super puts the bitmap into the image view before the loading view is hidden.
        super.onResourceReady(resource, transition);
        showLoading(false);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        showLoading(false);
        retryView.setVisibility(View.VISIBLE);
    }
}
