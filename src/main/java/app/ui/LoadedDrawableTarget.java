package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.aitask.BackgroundTaskRunnable;
import strings.StringDecoder;
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding;

public final class LoadedDrawableTarget extends CustomTarget<Drawable> {
    public final EnhanceLoadingFragment fragment;

    public LoadedDrawableTarget(EnhanceLoadingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        StringDecoder.decode("", "");
        BaseBindingFragment host = fragment;
        ((FragmentEnhanceLoadingBinding) host.getBinding()).getRoot().post(new BackgroundTaskRunnable(3, host, drawable));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
