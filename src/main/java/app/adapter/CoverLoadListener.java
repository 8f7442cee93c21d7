/*
 * Glide listener that replaces a failed image load with a default placeholder drawable in the
 * given image view. The placeholder is centred and only ever scaled down. Successful loads are
 * passed through unchanged.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import snap.ai.aiart.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class CoverLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public CoverLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // CENTER_INSIDE keeps the placeholder's aspect ratio and never enlarges it, unlike the
        // crop used for real covers.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView.setImageResource(R.drawable.mask_default_image);
        // Returning true tells Glide the failure is handled, so Glide does not apply its own error
        // drawable over the placeholder set here.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Returning false lets Glide put the loaded drawable into the target as usual.
        return false;
    }
}
