package app.ui.avatar;

import N2.GlideException;

import L2.DataSource;

import android.graphics.drawable.Drawable;

import c3.RequestListener;

import d3.Target;

import m9.Intrinsics;

public final class AvatarImageListener implements RequestListener<Drawable> {
	@Override
	public final void a(Object obj, Object obj2, DataSource dataSource) {
		Drawable drawable = (Drawable) obj;
		Intrinsics.e(obj2, "model");
		Intrinsics.e(dataSource, "dataSource");
	}

	@Override
	public final boolean c(GlideException glideException, Target target) {
		Intrinsics.e(target, "target");
		// Returning false leaves failure handling to the request's target.
		return false;
	}
}
