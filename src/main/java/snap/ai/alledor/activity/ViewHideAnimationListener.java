/*
 * An animation listener that sets its view to GONE, so it stops taking layout space, when the
 * animation ends. Start and repeat leave the view's visibility untouched while it animates.
 */
package snap.ai.alledor.activity;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

// 隐藏动画监听器：动画结束时将 view 置为 GONE
public final class ViewHideAnimationListener implements Animation.AnimationListener {
   public final View view;

   public ViewHideAnimationListener(View view) {
      super();
      this.view = view;
   }

   @Override
   public void onAnimationEnd(@Nullable Animation animation) {
      this.view.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(@Nullable Animation animation) {
   }

   @Override
   public void onAnimationStart(@Nullable Animation animation) {
   }
}
