package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.media2.Logger;
import app.model.GeneratedImage;
import app.target.ImageRetryTarget;
import app.utils.AppUtils2;
import snap.ai.aiart.R;

/**
 * Full-size avatar pager; each bind starts a new bitmap load into the item's view.
 */
public final class LargeAvatarAdapter extends A7.d_2<GeneratedImage> {

    @Override
    public final int e(int i) {
        return 2131558606;
    }


    @Override
    public final void c(A7.e_2 holder, Object obj, int i) {
        GeneratedImage item = (GeneratedImage) obj;

        if (holder == null || item == null) {;
            return;
        }


        // A cached item loads from its local file; otherwise imageUrl is appended to the storage
        // bucket prefix.
        String path = item.isCached ? item.cachePath : E.a_2.g("https://storage.googleapis.com/example-bucket/", item.imageUrl);
        Logger.log("LargeAvatarAdapter", "bindData: " + path + " position " + i);

        // The listener caches the bitmap after a network load so later binds read from the local
        // path.
        RequestBuilder<Bitmap> requestBuilder = Glide.h(AppUtils2.getContext()).c().I(path).H(new ImageLoadListener(item));

        View imgView = holder.j(2131362559);
        m9.k_2.d(imgView, "findViewById(...)");

        ImageView imageView = (ImageView) imgView;
        View loadingBg = holder.j(R.id.loadingBg);
        m9.k_2.d(loadingBg, "findViewById(...)");

        View btTapRetry = holder.j(R.id.btTapRetry);
        m9.k_2.d(btTapRetry, "findViewById(...)");

        // The target handles the loading background and the tap-to-retry button for this image.
        ImageRetryTarget retryTarget = new ImageRetryTarget(imageView, loadingBg, btTapRetry);
        requestBuilder.G(retryTarget, null, requestBuilder, g3.e_2.a);
    }
}
