package app.adapter;

import android.graphics.Bitmap;

import app.avatar.AvatarTaskManager2;
import app.media2.FileUtils;
import app.model.GeneratedImage;

/**
 * Caches a loaded bitmap for an item; the isCached flag is set only in the save callback (type 0).
 */
public final class ImageLoadListener implements c3.g<Bitmap> {

    public final GeneratedImage item;

    public ImageLoadListener(GeneratedImage item) {
        this.item = item;
    }


    @Override
    public final void a(Object obj, Object requestModel, L2.a_2 dataSource) {
        Bitmap resource = (Bitmap) obj;
        m9.k_2.e(requestModel, "model");
        m9.k_2.e(dataSource, "dataSource");

        GeneratedImage generatedImage = this.item;
        String cachePath = generatedImage.cachePath;
        // Re-caches when the cached file has vanished even if isCached is still true.
        if (!generatedImage.isCached || !FileUtils.isNonEmptyFile(cachePath)) {
            AvatarTaskManager2.cacheImage(generatedImage, resource, new ActionRunnable2(generatedImage, 0));
        }
    }


    @Override
    public final boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, "target");
        // False leaves failure handling to the target, for example a retry UI.
        return false;
    }
}
