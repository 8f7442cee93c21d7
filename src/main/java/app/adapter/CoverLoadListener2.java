package app.adapter;

import android.graphics.drawable.Drawable;

import engine.GlideException;
import internal.Intrinsics;
import load.DataSource;
import request.RequestListener;
import target.Target;

/**
 * Records in the adapter's playedPositions whether the Glide cover load succeeded for this
 * holder's position.
 */
public final class CoverLoadListener2 implements RequestListener<Drawable> {
    public final EffectImageAdapter adapter;
    public final EffectImageAdapter.EffectViewHolder holder;

    public CoverLoadListener2(EffectImageAdapter effectImageAdapter, EffectImageAdapter.EffectViewHolder effectViewHolder) {
        this.adapter = effectImageAdapter;
        this.holder = effectViewHolder;
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, DataSource dataSource) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.adapter.playedPositions.put(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.adapter.playedPositions.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
        // Returning false lets Glide continue its normal failure handling on the target.
        return false;
    }
}
