/*
 * Glide target for one avatar slot: position indexes both lists, pairing a Lottie loading
 * animation with an image view. When loading starts, the animation is shown and played and the
 * image is cleared; when the drawable arrives, the animation is hidden and the drawable is set.
 */
package app.ui.avatar;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AvatarPlaceholderTarget extends CustomTarget<Drawable> {
	public final List<LottieAnimationView> lottieViews;
	public final int position;
	public final List<ShapeableImageView> imageViews;

	/**
	 * Both lists must have an element at the given position, or the callbacks throw when they call
	 * get.
	 */
	public AvatarPlaceholderTarget(List<? extends LottieAnimationView> list, int i, List<? extends ShapeableImageView> list2) {
		super();
		this.lottieViews = (List<LottieAnimationView>) list;
		this.position = i;
		this.imageViews = (List<ShapeableImageView>) list2;
	}

	@Override
	public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
		Drawable drawable = (Drawable) obj;
		List<LottieAnimationView> list = this.lottieViews;
		int i = this.position;
		// 8 is View.GONE.
		list.get(i).setVisibility(8);
		imageViews.get(i).setImageDrawable(drawable);

	}

	@Override
	public final void onLoadCleared(Drawable drawable) {
	}

	@Override
	public final void onLoadStarted(Drawable placeholder) {
		List<LottieAnimationView> list = this.lottieViews;
		int i = this.position;
		// 0 is View.VISIBLE.
		list.get(i).setVisibility(0);
		list.get(i).playAnimation();
		imageViews.get(i).setImageDrawable(null);
	}
}
