/*
 * Glide listener for one generated image. Once the bitmap arrives, it hands the bitmap to
 * AvatarTaskManager2 for caching unless the item is already cached on disk.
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

public final class ImageLoadListener implements RequestListener<Bitmap> {

    public final GeneratedImage item;

    public ImageLoadListener(GeneratedImage item) {
        this.item = item;
    }


    @Override
    public final boolean onResourceReady(Bitmap obj, Object requestModel, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap resource = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(requestModel, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        GeneratedImage generatedImage = this.item;
        String cachePath = generatedImage.cachePath;
        // Caching runs when the flag is false, or when the flag is true but cachePath is not a
        // non-empty file, so a deleted or empty cache file is written again.
        if (!generatedImage.isCached || !FileUtils.isNonEmptyFile(cachePath)) {
            AvatarTaskManager2.INSTANCE.cacheImage(generatedImage, resource, new MarkCachedCallback(generatedImage));
        }
        // Returning false lets Glide go on to deliver the bitmap to the target.
        return false;
    }


    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
