/*
 * Reacts when a style's animation starts on a StyleViewHolder2. It reports the item as ready,
 * either through the callback or by marking the bean selected. It then hides the retry button and
 * placeholder, and may stop the animation again. playAnimation clears older listeners before it
 * attaches a new instance of this class.
 */
package app.main.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.store.StoreStyleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final Function2<Integer, Boolean, Unit> callback;
  public final int position;
  public final StoreStyleBean style;
  public final StyleViewHolder2 holder;
  public final String thumbUrl;

  public AnimationEndListener(Function2<? super Integer, ? super Boolean, Unit> function2, int i, StoreStyleBean storeStyleBean, StyleViewHolder2 styleViewHolder, String str) {
    this.callback = (Function2<Integer, Boolean, Unit>) function2;
    this.position = i;
    this.style = storeStyleBean;
    this.holder = styleViewHolder;
    this.thumbUrl = str;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    StoreStyleBean style = this.style;
    Function2<Integer, Boolean, Unit> function2 = this.callback;
    // A callback with a position of zero or more takes the report. A null callback or a negative
    // position, such as -1, sets isSelected instead, and StyleClickListener2 needs that flag
    // before it handles a tap.
    if (function2 != null && this.position >= 0) {
      function2.invoke(Integer.valueOf(this.position), Boolean.TRUE);
    } else {
      style.isSelected = true;
    }
    StyleViewHolder2 holder = this.holder;
    View btnRetry = holder.binding.btnRetry;
    if (btnRetry != null && btnRetry.getVisibility() != 8) {
      btnRetry.setVisibility(8);
    }
    View ivPlaceholder = holder.binding.ivPlaceholder;
    if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
      ivPlaceholder.setVisibility(8);
    }
    // isDownloaded is the play flag that the list and grid holders keep up to date; a bean not
    // flagged to play is stopped.
    if (!style.isDownloaded) {
      holder.binding.animItem.cancelAnimation();
    }
    String coverUrl = style.collectionIconUrlNew;
    // A second stop applies when the bean has a non-blank cover icon URL and the animation view is
    // still tagged with this listener's path.
    if (!StringsKt.isBlank(coverUrl) && Intrinsics.areEqual(holder.binding.animItem.getTag(), this.thumbUrl)) {
      holder.binding.animItem.cancelAnimation();
    }
  }
}
