package app.adapter;

import android.graphics.drawable.Drawable;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Logger;
import com.bumptech.glide.request.RequestListener;
import app.store.StoreStyleBean;
import com.bumptech.glide.request.target.CustomTarget;
import app.ui.RetakeLoadingFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class ImageRequestListener implements RequestListener {
    public final int kind;
    public final Object target;

    public ImageRequestListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target resourceTarget, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((StoreStyleBean) target).isSelected = true;
                return false;
            default:
                Drawable drawable2 = (Drawable) resource;
                StringDecoder.decode("", "");
                Intrinsics.checkNotNullParameter(model, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                ((StoreStyleBean) this.target).isSelected = false;
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, StringDecoder.decode("", ""));
                Logger.log(3, ((RetakeLoadingFragment) this.target).getLogTag(), StringDecoder.decode("", ""));
                return true;
        }
    }
}
