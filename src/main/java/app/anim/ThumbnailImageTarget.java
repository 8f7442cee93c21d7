package app.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows a loaded drawable in the full image view. Once the image is in, it makes
 * the content visible and sets the status layout and the last view to GONE. Clearing the load does
 * nothing.
 */
public final class ThumbnailImageTarget extends CustomTarget<Drawable> {
    public final View contentView;
    public final ImageView fullImage;
    public final View spinnerView;
    public final View statusLayout;

    /**
     * Argument order matches PreviewImageTarget; ImageLoadCallback gives it the gradient view,
     * followed by the same three shared views.
     */
    public ThumbnailImageTarget(ImageView imageView, View w1, View w2, View w3) {
        this.fullImage = imageView;
        this.contentView = w1;
        this.statusLayout = w2;
        this.spinnerView = w3;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        this.fullImage.setImageDrawable((Drawable) obj);
        View contentView = this.contentView;
        // Visibility is written only on change. A null statusLayout or spinnerView is skipped,
        // while contentView is dereferenced unchecked.
        if (contentView.getVisibility() != 0) {
            contentView.setVisibility(0);
        }
        View statusLayout = this.statusLayout;
        if (statusLayout != null && statusLayout.getVisibility() != 8) {
            statusLayout.setVisibility(8);
        }
        View spinnerView = this.spinnerView;
        if (spinnerView == null) {
            return;
        }
        if (spinnerView.getVisibility() == 8) {
            return;
        }
        spinnerView.setVisibility(8);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
