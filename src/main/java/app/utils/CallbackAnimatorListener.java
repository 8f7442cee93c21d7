/*
 * Animator listener that, for kind 0, treats target as a Kotlin Function0 that may be null and
 * invokes it when the animation ends.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * 回调动画监听器
 *
 * kind 为 0 时 target 是可为空的回调，动画结束时调用它；
 * 其他 kind 时 target 是 BaseTransientBottomBar，动画结束时调用其 e() 方法
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * The required runtime type depends on kind; with kind 0 it must be a Function0 or null,
     * otherwise the cast below throws ClassCastException.
     */
    public final Object target;

    public CallbackAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: // 回调风格
                Intrinsics.checkNotNullParameter(animator, "animation");
                Function0 callback = (Function0) target;
                // A null target is allowed and simply skipped.
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }
}
