/*
 * Glide target that puts a loaded drawable into the preview image and then settles the surrounding
 * views. It shows the content view and hides the status layout and the last view. Clearing the
 * load does nothing.
 */
package app.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PreviewImageTarget extends CustomTarget<Drawable> {
    public final View contentView;
    public final ImageView previewImage;
    public final View spinnerView;
    public final View statusLayout;

    /**
     * Arguments map in order to image, content, status and the view stored as spinnerView;
     * ImageLoadCallback passes its retry view in that last slot.
     */
    public PreviewImageTarget(ImageView imageView, View w1, View w2, View w3) {
        this.previewImage = imageView;
        this.contentView = w1;
        this.statusLayout = w2;
        this.spinnerView = w3;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        this.previewImage.setImageDrawable((Drawable) obj);
        View contentView = this.contentView;
        // Each view is written only when its visibility differs. statusLayout and spinnerView may
        // be null; contentView may not.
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
