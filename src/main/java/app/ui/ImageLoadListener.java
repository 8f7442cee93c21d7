package app.ui;

import android.graphics.drawable.Drawable;

import strings.StringDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable any, Object object, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        StringDecoder.decode("", "");
        m9.k_2.e(object, StringDecoder.decode("", ""));
        m9.k_2.e(dataSource, StringDecoder.decode("", ""));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        m9.k_2.e(target, StringDecoder.decode("", ""));
        return false;
    }
}
