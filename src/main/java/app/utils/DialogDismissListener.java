/*
 * Animator listener that dismisses a dialog when the animation ends and then runs an optional
 * Kotlin callback.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框关闭动画监听器
 * 用于在动画结束后关闭对话框并执行回调
 */
public final class DialogDismissListener extends AnimatorListenerAdapter {
    public final Dialog dialog;
    public final Function0<Unit> onEnd;
    
    public DialogDismissListener(Dialog dialog, Function0<Unit> onEnd) {
        this.dialog = dialog;
        this.onEnd = onEnd;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Dismissing first means onEnd runs after the dialog is gone; when onEnd is null, the
        // listener just dismisses the dialog.
        dialog.dismiss();
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
