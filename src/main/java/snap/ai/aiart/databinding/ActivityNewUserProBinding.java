/*
 * Binds the views of the activity_new_user_pro layout to typed, final fields, so callers reach
 * each child without doing their own lookups. The static inflate methods build the view tree from
 * the layout and hand its root to bind. bind looks up every required child by id, casts it to its
 * declared type and passes them all to the private constructor. bind throws as soon as one id has
 * no matching view, so an instance exists only when all twenty-five children were found. getRoot
 * returns the ConstraintLayout that bind received.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.blur.RealtimeBlurView;

public final class ActivityNewUserProBinding implements ViewBinding {
  /**
   * The layout's root is private and reached only through getRoot, while every child field is
   * public and read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animBtnJoinNow;

  /**
   * bgBottom, ivPoint and topSpace are held as plain View, so bind does no cast when it finds
   * them.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final RealtimeBlurView blurBeforeAfter;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final ConstraintLayout btnJoinNow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View ivPoint;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final LinearLayout layoutBeforeAfter;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final AppCompatTextView termsLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAfter;

  @NonNull
  public final AppCompatTextView tvBefore;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvContentToday;

  @NonNull
  public final AppCompatTextView tvFeelFreeContent;

  @NonNull
  public final AppCompatTextView tvJoinNow;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitleToday;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; no field of an instance is ever null.
   */
  private ActivityNewUserProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBtnJoinNow, @NonNull View bgBottom,
      @NonNull RealtimeBlurView blurBeforeAfter, @NonNull AppCompatImageView btnExit,
      @NonNull ConstraintLayout btnJoinNow, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivCheckmark, @NonNull AppCompatImageView ivLogo,
      @NonNull View ivPoint, @NonNull AppCompatImageView ivPro,
      @NonNull LinearLayout layoutBeforeAfter, @NonNull ConstraintLayout layoutPrice,
      @NonNull FrameLayout notch, @NonNull AppCompatTextView termsLayout,
      @NonNull View topSpace, @NonNull AppCompatTextView tvAfter,
      @NonNull AppCompatTextView tvBefore, @NonNull AppCompatTextView tvCancelAnytime,
      @NonNull AppCompatTextView tvContentToday, @NonNull AppCompatTextView tvFeelFreeContent,
      @NonNull AppCompatTextView tvJoinNow, @NonNull AppCompatTextView tvTitleDate,
      @NonNull AppCompatTextView tvTitlePrice, @NonNull AppCompatTextView tvTitleToday,
      @NonNull AppCompatTextView tvYearlyPrice) {
    this.rootView = rootView;
    this.animBtnJoinNow = animBtnJoinNow;
    this.bgBottom = bgBottom;
    this.blurBeforeAfter = blurBeforeAfter;
    this.btnExit = btnExit;
    this.btnJoinNow = btnJoinNow;
    this.ivBackground = ivBackground;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.ivPoint = ivPoint;
    this.ivPro = ivPro;
    this.layoutBeforeAfter = layoutBeforeAfter;
    this.layoutPrice = layoutPrice;
    this.notch = notch;
    this.termsLayout = termsLayout;
    this.topSpace = topSpace;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvContentToday = tvContentToday;
    this.tvFeelFreeContent = tvFeelFreeContent;
    this.tvJoinNow = tvJoinNow;
    this.tvTitleDate = tvTitleDate;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleToday = tvTitleToday;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is left
    // unattached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself when asked. The parent
    // still supplies layout params for the root. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_user_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout edit that drops a required id fails at inflate time
    // instead of later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserProBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id in id before the search, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing id, so later ids are never
      // checked. findChildViewById searches beneath rootView, and each cast assumes that the id
      // names a view of the declared type; a mismatch throws ClassCastException instead of the
      // error below.
      id = R.id.anim_btnJoinNow;
      LottieAnimationView animBtnJoinNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBtnJoinNow == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.blur_before_after;
      RealtimeBlurView blurBeforeAfter = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurBeforeAfter == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnJoinNow;
      ConstraintLayout btnJoinNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_checkmark;
      AppCompatImageView ivCheckmark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_point;
      View ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.layout_before_after;
      LinearLayout layoutBeforeAfter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeAfter == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      AppCompatTextView termsLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_after;
      AppCompatTextView tvAfter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      AppCompatTextView tvBefore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_cancelAnytime;
      AppCompatTextView tvCancelAnytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_content_today;
      AppCompatTextView tvContentToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentToday == null) {
        break missingId;
      }

      id = R.id.tv_feel_free_content;
      AppCompatTextView tvFeelFreeContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeelFreeContent == null) {
        break missingId;
      }

      id = R.id.tv_join_now;
      AppCompatTextView tvJoinNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      AppCompatTextView tvTitleDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      AppCompatTextView tvTitlePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_today;
      AppCompatTextView tvTitleToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToday == null) {
        break missingId;
      }

      id = R.id.tv_yearlyPrice;
      AppCompatTextView tvYearlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Casting rootView assumes that the view passed to bind is the layout's top
      // ConstraintLayout; a different root type throws ClassCastException here.
      return new ActivityNewUserProBinding((ConstraintLayout) rootView, animBtnJoinNow, bgBottom,
          blurBeforeAfter, btnExit, btnJoinNow, ivBackground, ivCheckmark, ivLogo, ivPoint, ivPro,
          layoutBeforeAfter, layoutPrice, notch, termsLayout, topSpace, tvAfter, tvBefore,
          tvCancelAnytime, tvContentToday, tvFeelFreeContent, tvJoinNow, tvTitleDate, tvTitlePrice,
          tvTitleToday, tvYearlyPrice);
    }
    // Reached only by a break. For example, if iv_logo is absent, the seven lookups before it
    // succeed, id holds R.id.iv_logo, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
