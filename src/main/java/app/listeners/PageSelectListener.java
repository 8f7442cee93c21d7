/*
 * Forwards every page the banner selects to NewStyleDialog.showPage, so the title and animation
 * follow both swipes and programmatic moves.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectListener extends ViewPager2.OnPageChangeCallback {
   public final NewStyleDialog dialog;

   public PageSelectListener(NewStyleDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onPageSelected(int pos) {
      super.onPageSelected(pos);
      NewStyleDialog target = this.dialog;
      target.showPage(pos);
   }
}
