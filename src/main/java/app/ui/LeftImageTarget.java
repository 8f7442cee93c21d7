package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import com.bumptech.glide.request.target.CustomTarget;
import strings.StringDecoder;
import com.bumptech.glide.request.transition.Transition;

public final class LeftImageTarget extends CustomTarget<Drawable> {
	public final InsUnlockFragment fragment;

	public LeftImageTarget(InsUnlockFragment fragment) {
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
		((FragmentInsUnlockBinding) owner.getBinding()).animPhotoLeft.setImageDrawable(resource2);
		View divideLine = ((FragmentInsUnlockBinding) owner.getBinding()).divideLine;
		if (divideLine != null && divideLine.getVisibility() != 0) {
			divideLine.setVisibility(0);
		}
		View placeholderView = ((FragmentInsUnlockBinding) owner.getBinding()).placeholderView;
		if (placeholderView != null && placeholderView.getVisibility() != 8) {
			placeholderView.setVisibility(8);
		}
		View btnRetry = ((FragmentInsUnlockBinding) owner.getBinding()).btnRetry;
		if (btnRetry == null || btnRetry.getVisibility() == 8) {
			return;
		}
		btnRetry.setVisibility(8);
	}
}
