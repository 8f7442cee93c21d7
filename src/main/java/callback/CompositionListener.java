/*
 * Works in one step when the animation loads: the target is cast to the pager adapter, and the
 * adapter is asked to schedule the animation for the page its banner pager shows now.
 */
package callback;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import app.adapter.ProViewPagerAdapter;

/**
 * Told when a banner page's animation has loaded (kind 1: the Pro banner): the page the banner shows
 * then gets its animation check, so an animation that loads after its page came up still plays.
 */
public final class CompositionListener implements LottieOnCompositionLoadedListener {
    public final Object target;
    public final int kind;

    public CompositionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // The target must be a ProViewPagerAdapter whatever kind holds; any other object throws
        // ClassCastException.
        ProViewPagerAdapter adapter = (ProViewPagerAdapter) target;
        adapter.scheduleAnimationAt(adapter.bannerPager.getCurrentItem());
    }
}
