/*
 * Glide listener for an illustration's image. It mirrors the load result into the bean's
 * isSelected flag and shows the holder's iconMark on success.
 */
package app.main.holder;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.store.StoreStyleBean;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class IllustrationFrameListener implements RequestListener<Drawable> {
    public final StoreStyleBean illustration;
    public final IllustrationViewHolder holder;

    public IllustrationFrameListener(StoreStyleBean _illustration, IllustrationViewHolder _holder) {
        illustration = _illustration;
        holder = _holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed image leaves the item unselected, so StyleCardClickListener ignores its clicks.
        illustration.isSelected = false;
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        illustration.isSelected = true;
        View iconMark = holder.binding.iconMark;
        if (iconMark != null && iconMark.getVisibility() != View.VISIBLE) {
            iconMark.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide pass the resource on to the target as usual.
        return false;
    }
}
