package app.ui;

import android.graphics.drawable.Drawable;

import snap.ai.aiart.databinding.FragmentRetakeLargeBinding;

import strings.StringDecoder;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import app.media2.Logger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

public final class OriginalImageListener implements RequestListener<Drawable> {
    public final RetakeFragment fragment;

    public OriginalImageListener(RetakeFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(obj2, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode("", ""));
        Logger.log(3, fragment.screenTag, StringDecoder.decode("", ""));
        RetakeFragment retakeFragment = fragment;
        if (retakeFragment.originalPath.length() <= 0) {
            return true;
        }
        Glide.with(retakeFragment).load(retakeFragment.originalPath).into(((FragmentRetakeLargeBinding) retakeFragment.getBinding()).ivOriginalImage);
        return true;
    }
}
