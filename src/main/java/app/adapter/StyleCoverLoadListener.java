/*
 * A Glide listener for style cover loads. Success passes straight through, and a failure is logged
 * with the model and the exception message. Both methods return false, so Glide still hands the
 * result to the target, and the target reacts to the failure itself.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.media2.Logger;

/** A style cover on the style picker: a cover that fails to load is logged; the cover target shows the retry button. */
public final class StyleCoverLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The exception can be null, and then the message logged is "null".
        Logger.log(3, "StylePickAdapter", "style cover failed: " + model + ", " + (e != null ? e.getMessage() : null));
        // False lets the target's own failure handling run.
        return false;
    }
}
