/*
 * Loads an avatar cell's image once the cell has a size. It first records the cell's width on the
 * adapter when it is nonzero. It then asks Glide for a square bitmap of the adapter's shared width
 * and attaches a LikeImageListener with the holder and item. The result goes into an
 * ImageRetryTarget built from the cell's image view, placeholder animation and retry button.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.model.GeneratedImage;

import snap.ai.aiart.databinding.ItemAvatarResultBinding;

public final class ImageLoadTask implements Runnable {
    public final AvatarResultAdapter.AvatarViewHolder holder;
    public final AvatarResultAdapter adapter;
    public final String imageUrl;
    public final GeneratedImage item;

    public ImageLoadTask(AvatarResultAdapter.AvatarViewHolder holder,
                  AvatarResultAdapter adapter,
                  String imageUrl,
                  GeneratedImage item) {
        this.holder = holder;
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.item = item;
    }

    @Override
    public final void run() {
        View itemView = holder.itemView;
        ItemAvatarResultBinding binding = holder.binding;

        int w = itemView.getWidth();
        // A cell not yet laid out reports width 0, and the previous shared width is kept; once one
        // cell measures, e.g., 360 px, every later request asks for 360x360.
        if (w > 0) {
            adapter.imageWidth = holder.itemView.getWidth();
        }

        // The adapter's context scopes the Glide request, so it follows that context's lifecycle.
        Context ctx = adapter.getContext();

        RequestBuilder<Bitmap> glideRequest =
                Glide.with(ctx)
                        .asBitmap()
                        .load(this.imageUrl)
                        .override(adapter.imageWidth, adapter.imageWidth)
                        .listener(new LikeImageListener(holder, item));
        AppCompatImageView appCompatImageView = binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivImage");
        LottieAnimationView lottieAnimationView = binding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "ivPlaceholder");
        AppCompatImageView appCompatImageView2 = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btnRetry");
        glideRequest.into(new ImageRetryTarget(appCompatImageView, lottieAnimationView, appCompatImageView2));
    }
}
