/*
 * A Glide ImageViewTarget that ties two extra views to the outcome of a load. Success hides both
 * views; failure hides the placeholder and shows retry.
 */
package loading;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target for a preview image: shows the picture, hides the loading placeholder; when loading
 * fails the retry button shows.
 */
public final class SimpleOnLoadCallback extends ImageViewTarget<Drawable> {
    public final View placeholder;
    public final View retry;

    public SimpleOnLoadCallback(ImageView view, View placeholder, View retry) {
        super(view);
        this.placeholder = placeholder;
        this.retry = retry;
    }

    @Override
    protected void setResource(Drawable resource) {
        // Sets the drawable straight on the ImageView, with no transition; Glide's base class
        // calls this from onResourceReady.
        view.setImageDrawable(resource);
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // super runs first, so the image is set before the overlays are hidden. Hiding retry as
        // well clears it when a retried load succeeds.
        super.onResourceReady(resource, transition);
        placeholder.setVisibility(View.GONE);
        retry.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        placeholder.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }
}
