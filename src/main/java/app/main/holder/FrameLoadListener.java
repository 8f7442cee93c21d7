/*
 * Glide listener that records on the video bean whether its frame image loaded, through the
 * isImageLoaded flag.
 */
package app.main.holder;

import android.graphics.drawable.Drawable;

import app.store.StoreMivoViaBean;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FrameLoadListener implements RequestListener<Drawable> {
    public final StoreMivoViaBean video;

    public FrameLoadListener(StoreMivoViaBean _video) {
        super();
        video = _video;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        video.isImageLoaded = false;
        // Returning false leaves Glide to deliver the error or the resource to the target as
        // usual, and the same holds in onResourceReady.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        video.isImageLoaded = true;
        return false;
    }
}
