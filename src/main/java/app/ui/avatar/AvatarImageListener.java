/*
 * Glide request listener that checks its required arguments and returns false from both callbacks,
 * so Glide goes on to hand the image or the failure to the target as usual.
 */
package app.ui.avatar;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarImageListener implements RequestListener<Drawable> {
	@Override
	public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		Drawable drawable = (Drawable) obj;
		// A null model or dataSource makes these checks throw.
		Intrinsics.checkNotNullParameter(obj2, "model");
		Intrinsics.checkNotNullParameter(dataSource, "dataSource");
	    return false;
	}

	@Override
	public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
		Intrinsics.checkNotNullParameter(target, "target");
		return false;
	}
}
