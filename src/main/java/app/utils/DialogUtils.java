package app.utils;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.aitask.EnhanceResultTask;
import app.room.FadeInCallback;
import ui.createguide.ActivityActionTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框工具类
 * 提供通用的对话框动画效果
 */
public final class DialogUtils {
	
	/**
	 * 通用对话框淡入动画
	 * 
	 * @param dialog 要显示的对话框
	 * @param onComplete 交给淡入任务的回调
	 * @param mask Kotlin 默认参数掩码，第 3 位置位时 onComplete 取默认值 null
	 */
	public static void fadeInDialog(Dialog dialog, FadeInCallback onComplete, int mask) {
		// Bit 4 is checked before anything else, so the caller's onComplete is ignored whenever
		// the default is requested.
		if((mask & 4) != 0) {
			onComplete = null;
		}
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Window window = dialog.getWindow();
		// With no window there is nothing to animate, and the callback is never invoked.
		if(window == null) {
			return;
		}
		View decor = window.getDecorView();
		Intrinsics.checkNotNullExpressionValue(decor, "getDecorView(...)");
		
		// 设置初始状态：透明
		decor.setAlpha(0f);
		
		// post 到 decorView，待布局完成后再执行淡入
		decor.post(new EnhanceResultTask(1, decor, onComplete));
	}
	
	/**
	 * 通用对话框关闭动画：缩小 + 淡出
	 * 
	 * @param dialog 要关闭的对话框
	 * @param onFinish 关闭完成后的回调
	 * @param mask Kotlin 默认参数掩码，第 3 位置位时 onFinish 取默认值 null
	 */
	public static void fadeOutDialog(Dialog dialog, ActivityActionTask onFinish, int mask) {
		if((mask & 4) != 0) {
			onFinish = null;
		}
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Window window = dialog.getWindow();
		// Without a window the dialog still closes immediately and the callback still runs, so
		// callers always get completion.
		View decorView = window != null ? window.getDecorView() : null;
		
		if(decorView == null) {
			// 如果无法获取 decorView，直接关闭
			dialog.dismiss();
			if(onFinish != null) {
				onFinish.d();
			}
			return;
		}
		
		// 设置 pivot 为中心，确保缩放动画从中心开始
		decorView.setPivotX(decorView.getWidth() / 2f);
		// Width and height are read now; if the view has not been laid out yet they are 0, and the
		// pivot is the top-left corner.
		decorView.setPivotY(decorView.getHeight() / 2f);
		
		// 执行关闭动画：缩小 + 淡出
		decorView.animate()
			.scaleX(0.5f)
			.scaleY(0.5f)
			.alpha(0f)
			.setDuration(300)
			.setInterpolator(new AccelerateDecelerateInterpolator())
			.setListener(new DialogDismissListener(dialog, onFinish != null ? onFinish.action : null))
			.start();
	}
}
