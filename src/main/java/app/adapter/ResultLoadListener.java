/*
 * Glide listener that sets the captured ResultModel's load type to 2 when its image loads. A
 * failure leaves the load type unchanged, and both callbacks return false so Glide still updates
 * the target.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.model.avatar.ResultModel;

public final class ResultLoadListener implements RequestListener<Drawable> {
    public final ResultModel model;

    public ResultLoadListener(ResultModel resultModel) {
        this.model = resultModel;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "p2");
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object p1, Target<Drawable> target, DataSource p3, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p3, "p3");
        // 2 marks success here, as against the 1 that EnhanceTask and EnhanceCallbackTask set on
        // their failure paths.
        this.model.setLoadType(2);
        return false;
    }
}
