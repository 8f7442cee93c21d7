/*
 * Glide listener for a banner page. It stores the load outcome in the adapter's loadState under
 * the position fixed at construction, not the holder's current position. On success it also makes
 * the holder's view with id 2131362421 visible.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.PagerViewHolder;

public final class LoadingProgressListener implements RequestListener<Drawable> {
    public final BannerImageAdapter adapter;
    public final PagerViewHolder<Object> holder;
    /**
     * Fixed when the listener is created; every outcome is stored under this key.
     */
    public final int position;

    public LoadingProgressListener(BannerImageAdapter coverPagerAdapter, int i, PagerViewHolder<Object> pagerViewHolder) {
        this.adapter = coverPagerAdapter;
        this.position = i;
        this.holder = pagerViewHolder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.adapter.loadState.put(this.position, Boolean.FALSE);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.adapter.loadState.put(this.position, Boolean.TRUE);
        View findView = this.holder.findView(2131362421);
        // findView may return null; the view is changed only when it is not already VISIBLE (0).
        if (findView != null && findView.getVisibility() != 0) {
            findView.setVisibility(0);
        }
        return false;
    }
}
