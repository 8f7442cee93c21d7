package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

import snap.ai.alledor.widget.MyTimeBar;

import animation.FadeTarget;
import animation.ScaleTarget;

import callback.FloatConsumer;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateHandler(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    MyTimeBar bar = (MyTimeBar) target;
                    int defaultType = MyTimeBar.DEFAULT_TYPE;
                    bar.getClass();
                    bar.animatedValue = (Float) animator.getAnimatedValue();
                    bar.invalidate(bar.invalidateBounds);
                    return;
                }
            case 1:
                {
                    FadeTarget fadeTarget = (ScaleTarget) target;
                    fadeTarget.getClass();
                    float floatValue = (Float) animator.getAnimatedValue();
                    View view = fadeTarget.view;
                    view.setScaleX(floatValue);
                    view.setScaleY(floatValue);
                    return;
                }
            default:
                {
                    FloatConsumer consumer = (FloatConsumer) target;
                    consumer.getClass();
                    consumer.accept((Float) animator.getAnimatedValue());
                    return;
                }
        }
    }
}
