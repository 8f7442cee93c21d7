package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.renderscript.Toolkit;
import androidx.core.graphics.drawable.DrawableKt;
import snap.ai.aiart.widget.EnhanceProcessView;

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
        ((FragmentEnhanceLoadingBinding) host.getBinding()).getRoot().post(new BlurRunnable(host, drawable));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Shows the loaded photo, blurred, in the loading view. Moved here from the last case of the
     * merged app.aitask.BackgroundTaskRunnable.
     */
    public static final class BlurRunnable implements Runnable {
        public final Object target;
        public final Object value;

        public BlurRunnable(Object target, Object value) {
            this.target = target;
            this.value = value;
        }

        @Override
        public final void run() {
            EnhanceLoadingFragment enhanceLoadingFragment = (EnhanceLoadingFragment) this.target;
            Drawable drawable = (Drawable) this.value;
            // Before the view exists there is no binding, so nothing is drawn.
            if (enhanceLoadingFragment.viewCreated) {
                View view = ((FragmentEnhanceLoadingBinding) enhanceLoadingFragment.getBinding()).processView;
                if (view != null && view.getVisibility() != 0) {
                    view.setVisibility(0);
                }
                Bitmap bitmap = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                        ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) : null;
                // Only a bitmap with positive size that is not recycled is blurred; a drawable
                // with no intrinsic size leaves the view's old bitmap in place.
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    ((FragmentEnhanceLoadingBinding) enhanceLoadingFragment.getBinding()).processView.setBitmap(Toolkit.INSTANCE.blur(bitmap, 20));
                }
                EnhanceProcessView enhanceProcessView = ((FragmentEnhanceLoadingBinding) enhanceLoadingFragment.getBinding()).processView;
                // The view is started and redrawn even when no new bitmap was set.
                enhanceProcessView.started = true;
                enhanceProcessView.invalidate();
                return;
            }
            return;
        }
    }
}
