/*
 * Once a Lottie composition has loaded, rewinds the animation view to its start, makes it visible
 * and hides the fallback view. a() can also be called directly when a composition is already
 * present, as StyleAdapter does.
 */
package app.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class ViewStateReset implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final LottieAnimationView fallbackView;

    public ViewStateReset(LottieAnimationView animationView, LottieAnimationView fallbackView) {
        this.animationView = animationView;
        this.fallbackView = fallbackView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        a();
    }

    public final void a() {
        LottieAnimationView view = this.animationView;
        boolean visible = false;
        view.setProgress(0.0f);
        // 0 is View.VISIBLE and 8 is View.GONE; each view changes only when its state differs.
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
        LottieAnimationView fallback = this.fallbackView;
        // A null fallback is skipped, so only the animation view changes.
        if (fallback != null && fallback.getVisibility() != 8) {
            visible = true;
        }
        if (visible) {
            fallback.setVisibility(8);
        }
    }
}
