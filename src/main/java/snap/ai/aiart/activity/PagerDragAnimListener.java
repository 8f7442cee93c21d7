package snap.ai.aiart.activity;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref.IntRef;

public final class PagerDragAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int dragScale;
    public final IntRef offsetState;
    public final ViewPager2 viewPager;

    public PagerDragAnimListener(IntRef intRef, ViewPager2 viewPager2, int i) {
        this.offsetState = intRef;
        this.viewPager = viewPager2;
        this.dragScale = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = CreateActivity.MAX_TEMPLATE_COUNT;
        Object animatedValue = valueAnimator.getAnimatedValue();
        int intValue = ((Integer) animatedValue).intValue();
        IntRef intRef = this.offsetState;
        // Drag only by the change since the previous animation frame
        int i2 = intValue - intRef.element;
        ViewPager2 viewPager2 = this.viewPager;
        if (!viewPager2.isFakeDragging()) {
            viewPager2.beginFakeDrag();
        }
        viewPager2.fakeDragBy((float) i2 * this.dragScale);
        intRef.element = intValue;
    }
}
