/*
 * Banner adapter that shows one generated image per page. It picks the local cache file or a
 * remote URL and loads it with Glide as a bitmap. Fresh downloads are cached through
 * ImageLoadListener, and the result goes to an ImageRetryTarget holding the image, loading
 * background and retry button.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.media2.Logger;
import app.model.GeneratedImage;
import app.utils.AppUtils2;
import snap.ai.aiart.R;
import com.bumptech.glide.util.Executors;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LargeAvatarAdapter extends BaseBannerAdapter<GeneratedImage> {

    @Override
    public final int getLayoutId(int i) {
        return 2131558606;
    }


    @Override
    public final void bindData(BaseViewHolder holder, GeneratedImage item, int i, int pageSize) {

        if (holder == null || item == null) {;
            return;
        }


        // A cached item loads from its cachePath; otherwise its imageUrl is appended to the fixed
        // remote prefix.
        String path = item.isCached ? item.cachePath : "https://storage.googleapis.com/example-bucket/".concat(item.imageUrl);
        Logger.log("LargeAvatarAdapter", "bindData: " + path + " position " + i);

        // Loads through the application context, so the request follows the application's
        // lifecycle rather than the banner view's.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(AppUtils2.getContext()).asBitmap().load(path).listener(new ImageLoadListener(item));

        View imgView = holder.findViewById(2131362559);
        Intrinsics.checkNotNullExpressionValue(imgView, "findViewById(...)");

        ImageView imageView = (ImageView) imgView;
        View loadingBg = holder.findViewById(R.id.loadingBg);
        Intrinsics.checkNotNullExpressionValue(loadingBg, "findViewById(...)");

        View btTapRetry = holder.findViewById(R.id.btTapRetry);
        Intrinsics.checkNotNullExpressionValue(btTapRetry, "findViewById(...)");

        ImageRetryTarget retryTarget = new ImageRetryTarget(imageView, loadingBg, btTapRetry);
        requestBuilder.into(retryTarget);
    }
}
