package viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.renderscript.Toolkit;

import d3.c_2;

/** Blurs the loaded bitmap and shows it as the cover of the loading card. */
public final class BlurredCoverTarget extends c_2<Bitmap> {
    public final VideoTaskLoadingViewHolder holder;

    public BlurredCoverTarget(VideoTaskLoadingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void d(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        VideoTaskLoadingViewHolder viewHolder = this.holder;
        // Blurs with radius 10 before showing; the load-cleared callback below leaves the cover as
        // it is.
        viewHolder.binding.ivCover.setImageBitmap(Toolkit.a(Toolkit.a, bitmap, 10));
    }

    @Override
    public final void j(Drawable drawable) {
    }
}
