/*
 * Keeps a pair of Lottie views in step with an animation and, when the animation ends, moves
 * NewStyleDialog's banner on by one page if the dialog holds more than one item.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;

import kotlin.jvm.internal.Intrinsics;
import app.store.StoreStyleBean;

public final class AnimationListener extends AnimatorListenerAdapter {
   public final LottieAnimationView fallbackView;
   public final LottieAnimationView primaryView;
   public final NewStyleDialog screen;

   /**
    * The first argument becomes primaryView and the second becomes fallbackView.
    */
   public AnimationListener(LottieAnimationView fAnim, LottieAnimationView pAnim, NewStyleDialog screen) {
      this.primaryView = fAnim;
      this.fallbackView = pAnim;
      this.screen = screen;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      NewStyleDialog owner = this.screen;
      // With one item or none the banner stays put; with three items and page 2 showing, it asks
      // for page 3 with smooth scrolling and leaves any wrap-around to the banner.
      if (owner.items.size() > 1) {
         BannerViewPager<StoreStyleBean> banner = owner.banner;
         if (banner != null) {
            banner.setCurrentItem(banner.getCurrentItem() + 1, true);
         }
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      LottieAnimationView primary = this.primaryView;
      // As playback starts, the primary view is shown (0 is View.VISIBLE) and the fallback is
      // hidden (8 is View.GONE), each only when its state differs.
      if (primary != null && primary.getVisibility() != 0) {
         primary.setVisibility(0);
      }
      LottieAnimationView fallback = this.fallbackView;
      if (fallback != null && fallback.getVisibility() != 8) {
         fallback.setVisibility(8);
      }
   }
}
