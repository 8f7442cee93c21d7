/*
 * Records in the adapter's shared playedPositions map whether a Glide cover load for a row
 * succeeded (TRUE) or failed (FALSE). Both callbacks return false, so Glide still hands the
 * drawable or the error on to the target itself.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CoverLoadListener2 implements RequestListener<Drawable> {
    public final EffectImageAdapter adapter;
    public final EffectImageAdapter.EffectViewHolder holder;

    public CoverLoadListener2(EffectImageAdapter effectImageAdapter, EffectImageAdapter.EffectViewHolder effectViewHolder) {
        this.adapter = effectImageAdapter;
        this.holder = effectViewHolder;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The position is read when the load finishes, not when it starts, so a holder rebound to
        // another item records under its current position. A holder that is not bound gives
        // RecyclerView.NO_POSITION (-1), and that key is stored as it is.
        this.adapter.playedPositions.put(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.adapter.playedPositions.put(this.holder.getBindingAdapterPosition(), Boolean.FALSE);
        return false;
    }
}
