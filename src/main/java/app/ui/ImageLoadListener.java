package app.ui;

import android.graphics.drawable.Drawable;

import strings.StringDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable any, Object object, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(object, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode("", ""));
        return false;
    }
}
