package app.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

/**
 * On a load failure hides both animations and shows the fallback view.
 */
public final class VisibilityResultListener implements LottieListener {

    public final LottieAnimationView primaryAnimation;

    public final LottieAnimationView secondaryAnimation;

    public final View fallbackView;

    public VisibilityResultListener(LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, View view) {
        this.primaryAnimation = lottieAnimationView;
        this.secondaryAnimation = lottieAnimationView2;
        this.fallbackView = view;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        View view = this.primaryAnimation;
        if (view != null && view.getVisibility() != 8) {
            view.setVisibility(8);
        }
        View view2 = this.secondaryAnimation;
        if (view2 != null && view2.getVisibility() != 8) {
            view2.setVisibility(8);
        }
        View view3 = this.fallbackView;
        if (view3 != null && view3.getVisibility() != 0) {
            view3.setVisibility(0);
        }
    }
}
