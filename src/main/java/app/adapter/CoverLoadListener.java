package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import snap.ai.aiart.R;

/**
 * Replaces a failed cover load with the default mask image.
 */
public final class CoverLoadListener implements c3.g<Drawable> {
    public final ImageView imageView;

    public CoverLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, "target");
        // Centre-inside keeps the placeholder unscaled and uncropped.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView.setImageResource(R.drawable.mask_default_image);
        // Returning true marks the failure as handled, so the target's own error drawable is not
        // applied.
        return true;
    }

    @Override
    public void a(Object resource, Object model, L2.a_2 dataSource) {
        m9.k_2.e(model, "model");
        m9.k_2.e(dataSource, "dataSource");
    }
}
