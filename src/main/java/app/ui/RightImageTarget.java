package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import com.bumptech.glide.request.target.CustomTarget;
import strings.StringDecoder;
import com.bumptech.glide.request.transition.Transition;

public final class RightImageTarget extends CustomTarget<Drawable> {
    public final InsUnlockFragment fragment;
    
    public RightImageTarget(InsUnlockFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
    
    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable resource2 = (Drawable) resource;
        StringDecoder.decode("", "");
        BaseBindingFragment owner = this.fragment;
        ((FragmentInsUnlockBinding) owner.getBinding()).animPhotoRight.setImageDrawable(resource2);
        View view = ((FragmentInsUnlockBinding) owner.getBinding()).divideLine;
        if (view != null && (view.getVisibility() != 0)) {
            view.setVisibility(0);
        }
        View view2 = ((FragmentInsUnlockBinding) owner.getBinding()).placeholderView;
        if (view2 != null && (view2.getVisibility() != 8)) {
            view2.setVisibility(8);
        }
        View view3 = ((FragmentInsUnlockBinding) owner.getBinding()).btnRetry;
        if (view3 != null && (view3.getVisibility() != 8)) {
            view3.setVisibility(8);
        }
    }
}
