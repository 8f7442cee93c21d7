/*
 * Dismisses the dialog when an animation ends, then calls d() on the given ActivityActionTask.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;

import ui.createguide.ActivityActionTask;

/**
 * 对话框关闭动画监听器
 * 用于在动画结束后关闭对话框并执行回调
 */
public final class DismissAnimatorListener extends AnimatorListenerAdapter {
	public final Dialog dialog;
	public final ActivityActionTask callback;
	
	public DismissAnimatorListener(Dialog dialog, ActivityActionTask callback) {
		this.dialog = dialog;
		this.callback = callback;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		dialog.dismiss();
		// The callback is called without a null check, so it must be supplied non-null.
		callback.d();
	}
}
