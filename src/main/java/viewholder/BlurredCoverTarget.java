package viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.renderscript.Toolkit;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Blurs the loaded bitmap and shows it as the cover of the loading card. */
public final class BlurredCoverTarget extends CustomTarget<Bitmap> {
    public final VideoTaskLoadingViewHolder holder;

    public BlurredCoverTarget(VideoTaskLoadingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        VideoTaskLoadingViewHolder viewHolder = this.holder;
        // Blurs with radius 10 before showing; the load-cleared callback below leaves the cover as
        // it is.
        viewHolder.binding.ivCover.setImageBitmap(Toolkit.INSTANCE.blur(bitmap, 10));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
