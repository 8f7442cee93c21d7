/*
 * Animation-end hook that moves a ViewPager2 to a fixed page: it first ends any fake drag still in
 * progress, then sets the page without smooth scrolling so no second animation follows.
 */
package snap.ai.aiart.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPager2 pager;
    public final int position;

    public PagerSwitchAnimatorListener(ViewPager2 viewpager2, int i) {
        this.pager = viewpager2;
        this.position = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.pager.isFakeDragging()) {
            this.pager.endFakeDrag();
        }
        this.pager.setCurrentItem(this.position, false);
    }
}
