/*
 * Glide listener that records each load outcome in the adapter's imageLoadState, keyed by the
 * holder's binding adapter position: false on failure, true on success. Both callbacks return
 * false, so Glide still updates the target.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener2 implements RequestListener<Drawable> {
    public final LibraryAdapter adapter;
    public final LibraryAdapter.ImageHolder holder;

    public ImageLoadListener2(LibraryAdapter libraryAdapter, LibraryAdapter.ImageHolder imageHolder) {
        this.adapter = libraryAdapter;
        this.holder = imageHolder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The position is read when the callback runs, not when the request was made, so a rebound
        // holder records under its current position.
        this.adapter.imageLoadState.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.adapter.imageLoadState.put(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
        return false;
    }
}
