package app.ui;

import android.graphics.drawable.Drawable;

import snap.ai.aiart.databinding.FragmentRetakeLargeBinding;

import common.StringDecoder;
import engine.GlideException;
import lang.NullChecks;
import load.DataSource;
import app.media2.Logger;
import request.LoadListener;
import target.Target;

public final class OriginalImageListener implements LoadListener<Drawable> {
    public final RetakeFragment fragment;

    public OriginalImageListener(RetakeFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, DataSource dataSource) {
        Drawable drawable = (Drawable) obj;
        StringDecoder.decode("", "");
        NullChecks.checkParameter(obj2, StringDecoder.decode("", ""));
        NullChecks.checkParameter(dataSource, StringDecoder.decode("", ""));
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Target target) {
        NullChecks.checkParameter(target, StringDecoder.decode("", ""));
        Logger.log(3, fragment.screenTag, StringDecoder.decode("", ""));
        RetakeFragment retakeFragment = fragment;
        if (retakeFragment.originalPath.length() <= 0) {
            return true;
        }
        com.bumptech.glide.b_2.d(retakeFragment.V()).d(retakeFragment).load(retakeFragment.originalPath).into(((FragmentRetakeLargeBinding) retakeFragment.getBinding()).ivOriginalImage);
        return true;
    }
}
