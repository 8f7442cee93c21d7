/*
 * Glide listener for an image row in AvatarResultAdapter. On success it caches the bitmap when
 * needed and enables the row and its like button; on failure it disables both. As a result the row
 * only accepts input while a bitmap has loaded.
 */
package app.adapter;

import android.graphics.Bitmap;

import app.avatar.AvatarTaskManager2;
import app.media2.FileUtils;
import app.model.GeneratedImage;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class LikeImageListener implements RequestListener<Bitmap> {

    public final AvatarResultAdapter.AvatarViewHolder holder;
    public final GeneratedImage model;


    public LikeImageListener(AvatarResultAdapter.AvatarViewHolder holder, GeneratedImage model) {
        this.holder = holder;
        this.model = model;
    }


    @Override
    public final boolean onResourceReady(Bitmap obj, Object requestModel, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap resource = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(requestModel, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        GeneratedImage generatedImage = this.model;
        String cachePath = generatedImage.cachePath;

        // Caches only when the item is not flagged cached or its cache file is missing or empty;
        // otherwise the existing file is kept.
        if (!generatedImage.isCached || !FileUtils.isNonEmptyFile(cachePath)) {
            AvatarTaskManager2.INSTANCE.cacheImage(generatedImage, resource, new MarkCachedCallback(generatedImage));
        }

        AvatarResultAdapter.AvatarViewHolder avatarViewHolder = this.holder;
        avatarViewHolder.binding.btnLike.setEnabled(true);
        avatarViewHolder.binding.getRoot().setEnabled(true);
        // Returning false leaves Glide to update the target as usual.
        return false;
    }


    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");

        AvatarResultAdapter.AvatarViewHolder avatarViewHolder = this.holder;
        // Disabling both the like button and the row's root blocks taps on an image that failed to
        // show.
        avatarViewHolder.binding.btnLike.setEnabled(false);
        avatarViewHolder.binding.getRoot().setEnabled(false);

        return false;
    }
}
