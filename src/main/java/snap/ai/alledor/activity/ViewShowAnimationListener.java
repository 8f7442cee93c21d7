/*
 * An animation listener that makes its view VISIBLE as soon as the animation starts, so the view
 * can be seen for the whole animation. End and repeat leave it as it is.
 */
package snap.ai.alledor.activity;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

// 显示动画监听器：动画开始时将 view 置为 VISIBLE
public final class ViewShowAnimationListener implements Animation.AnimationListener {
   public final View view;

   public ViewShowAnimationListener(View view) {
      super();
      this.view = view;
   }

   @Override
   public void onAnimationEnd(@Nullable Animation animation) {
   }

   @Override
   public void onAnimationRepeat(@Nullable Animation animation) {
   }

   @Override
   public void onAnimationStart(@Nullable Animation animation) {
      this.view.setVisibility(View.VISIBLE);
   }
}
