package app.adapter;

import android.graphics.drawable.Drawable;

import codec.StringDecoder;
import engine.ImageLoadException;
import kotlin.jvm.internal.Intrinsics;
import load.ImageDataSource;
import app.media2.Logger;
import request.LoadListener;
import app.store.StoreStyleBean;
import target.ImageTarget;
import app.ui.RetakeLoadingFragment;

public final class ImageRequestListener implements LoadListener {
    public final int kind;
    public final Object target;

    public ImageRequestListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReady(Object resource, Object model, ImageDataSource dataSource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((StoreStyleBean) target).isSelected = true;
                return;
            default:
                Drawable drawable2 = (Drawable) resource;
                StringDecoder.decode("", "");
                Intrinsics.checkNotNullParameter(model, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
                return;
        }
    }

    @Override
    public final boolean onFailed(ImageLoadException exception, ImageTarget target) {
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
