package app.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.store.StoreStyleBean;

public final class ToggleClickListener implements View.OnClickListener {

    public final View hiddenView;

    public final LottieAnimationView shownAnimation;

    public final LottieAnimationView targetAnimation;

    public final String animationPath;

    public final StoreStyleBean style;

    public ToggleClickListener(View view, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, String str, StoreStyleBean storeStyleBean) {
        this.hiddenView = view;
        this.shownAnimation = lottieAnimationView;
        this.targetAnimation = lottieAnimationView2;
        this.animationPath = str;
        this.style = storeStyleBean;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.hiddenView;
        if (view2 != null && view2.getVisibility() != 8) {
            view2.setVisibility(8);
        }
        LottieAnimationView lottieAnimationView = this.shownAnimation;
        if (lottieAnimationView != null && lottieAnimationView.getVisibility() != 0) {
            lottieAnimationView.setVisibility(0);
        }
        String str = this.style.thumbnailUrl;
        this.targetAnimation.setAnimationFromUrl(this.animationPath, str);
    }
}
