/*
 * Binds the pro-discount fragment layout: it inflates the layout or accepts an existing root, then
 * resolves twenty-three required child views by ID. It hands them, with the ConstraintLayout root,
 * to a private constructor that stores them in final fields. Both inflate overloads end in bind,
 * so every instance passes the same presence checks, and a failed check throws before any instance
 * exists. Lookups go through ViewFinder, which takes the ID first and the root second; any null it
 * returns is treated as a missing view.
 */
package snap.ai.aiart.databinding;

import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NoSpaceTextView;
import snap.ai.aiart.widget.RollingNumberView;

public final class FragmentProDiscountBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animArrow;

  @NonNull
  public final LottieAnimationView animBtnJoinNow;

  /**
   * Declared as plain View, so bind stores whatever class the layout uses for this ID without a
   * cast; bgTop and topSpace follow the same rule.
   */
  @NonNull
  public final View bgEmpty;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final ConstraintLayout btnJoinNow;

  @NonNull
  public final AppCompatTextView btnTextJoinNow;

  @NonNull
  public final NoSpaceTextView discountProportion;

  @NonNull
  public final AppCompatImageView ivColon1;

  @NonNull
  public final AppCompatImageView ivColon2;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLeftLine;

  @NonNull
  public final AppCompatImageView ivRightLine;

  @NonNull
  public final ConstraintLayout layoutProOperate;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final AppCompatTextView proContentTitle;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvActNow;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final RollingNumberView tvHours;

  @NonNull
  public final RollingNumberView tvMinutes;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final RollingNumberView tvSeconds;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed a null
   * check; the constructor only copies references.
   */
  private FragmentProDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animArrow, @NonNull LottieAnimationView animBtnJoinNow,
      @NonNull View bgEmpty, @NonNull View bgTop, @NonNull AppCompatImageView btnExit,
      @NonNull ConstraintLayout btnJoinNow, @NonNull AppCompatTextView btnTextJoinNow,
      @NonNull NoSpaceTextView discountProportion, @NonNull AppCompatImageView ivColon1,
      @NonNull AppCompatImageView ivColon2, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivLeftLine, @NonNull AppCompatImageView ivRightLine,
      @NonNull ConstraintLayout layoutProOperate, @NonNull FrameLayout notch,
      @NonNull AppCompatTextView proContentTitle, @NonNull View topSpace,
      @NonNull AppCompatTextView tvActNow, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull RollingNumberView tvHours, @NonNull RollingNumberView tvMinutes,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull RollingNumberView tvSeconds) {
    this.rootView = rootView;
    this.animArrow = animArrow;
    this.animBtnJoinNow = animBtnJoinNow;
    this.bgEmpty = bgEmpty;
    this.bgTop = bgTop;
    this.btnExit = btnExit;
    this.btnJoinNow = btnJoinNow;
    this.btnTextJoinNow = btnTextJoinNow;
    this.discountProportion = discountProportion;
    this.ivColon1 = ivColon1;
    this.ivColon2 = ivColon2;
    this.ivGift = ivGift;
    this.ivLeftLine = ivLeftLine;
    this.ivRightLine = ivRightLine;
    this.layoutProOperate = layoutProOperate;
    this.notch = notch;
    this.proContentTitle = proContentTitle;
    this.topSpace = topSpace;
    this.tvActNow = tvActNow;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param creation while attachment stays off here. Attachment
    // happens on the next line only when asked, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pro_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProDiscountBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed check jump straight to the error path. Before each
    // lookup, id is set to the ID being sought, so on break it names the view that was missing.
    missingId: {
      id = R.id.anim_arrow;
      // The cast is not checked against the layout: a view found under this ID but of another
      // class raises ClassCastException rather than the missing-view message.
      LottieAnimationView animArrow =
          (LottieAnimationView) ViewFinder.findChildViewById(R.id.anim_arrow, rootView);
      if (animArrow == null) {
        break missingId;
      }

      // The checks run in this fixed order, so if both anim_arrow and anim_btn_join_now are
      // absent, only anim_arrow is named in the error.
      id = R.id.anim_btn_join_now;
      LottieAnimationView animBtnJoinNow =
          (LottieAnimationView) ViewFinder.findChildViewById(R.id.anim_btn_join_now, rootView);
      if (animBtnJoinNow == null) {
        break missingId;
      }

      // No cast for this one, so any view class satisfies the check as long as the lookup returns
      // non-null.
      id = R.id.bg_empty;
      View bgEmpty = ViewFinder.findChildViewById(R.id.bg_empty, rootView);
      if (bgEmpty == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewFinder.findChildViewById(R.id.bg_top, rootView);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageView btnExit =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.btn_exit, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_join_now;
      ConstraintLayout btnJoinNow =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.btn_join_now, rootView);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.btn_text_join_now;
      AppCompatTextView btnTextJoinNow =
          (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_text_join_now, rootView);
      if (btnTextJoinNow == null) {
        break missingId;
      }

      id = R.id.discountProportion;
      NoSpaceTextView discountProportion =
          (NoSpaceTextView) ViewFinder.findChildViewById(R.id.discountProportion, rootView);
      if (discountProportion == null) {
        break missingId;
      }

      id = R.id.iv_colon1;
      AppCompatImageView ivColon1 =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_colon1, rootView);
      if (ivColon1 == null) {
        break missingId;
      }

      id = R.id.iv_colon2;
      AppCompatImageView ivColon2 =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_colon2, rootView);
      if (ivColon2 == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_gift, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      AppCompatImageView ivLeftLine =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_left_line, rootView);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_right_line;
      AppCompatImageView ivRightLine =
          (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_right_line, rootView);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.layout_pro_operate;
      ConstraintLayout layoutProOperate =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.layout_pro_operate, rootView);
      if (layoutProOperate == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewFinder.findChildViewById(R.id.notch, rootView);
      if (notch == null) {
        break missingId;
      }

      id = R.id.pro_content_title;
      AppCompatTextView proContentTitle =
          (AppCompatTextView) ViewFinder.findChildViewById(R.id.pro_content_title, rootView);
      if (proContentTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewFinder.findChildViewById(R.id.top_space, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_act_now;
      AppCompatTextView tvActNow =
          (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_act_now, rootView);
      if (tvActNow == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice =
          (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_discount_price, rootView);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Each of the three RollingNumberView lookups is checked separately; a layout that drops
      // tv_minutes fails there only after tv_hours has been found.
      id = R.id.tv_hours;
      RollingNumberView tvHours =
          (RollingNumberView) ViewFinder.findChildViewById(R.id.tv_hours, rootView);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      RollingNumberView tvMinutes =
          (RollingNumberView) ViewFinder.findChildViewById(R.id.tv_minutes, rootView);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice =
          (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_original_price, rootView);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      RollingNumberView tvSeconds =
          (RollingNumberView) ViewFinder.findChildViewById(R.id.tv_seconds, rootView);
      if (tvSeconds == null) {
        break missingId;
      }

      // The root cast comes only after all twenty-three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with a missing-ID message.
      return new FragmentProDiscountBinding((ConstraintLayout) rootView, animArrow, animBtnJoinNow,
          bgEmpty, bgTop, btnExit, btnJoinNow, btnTextJoinNow, discountProportion, ivColon1,
          ivColon2, ivGift, ivLeftLine, ivRightLine, layoutProOperate, notch, proContentTitle,
          topSpace, tvActNow, tvDiscountPrice, tvHours, tvMinutes, tvOriginalPrice, tvSeconds);
    }
    // getResourceName turns the integer ID into a full name of the form package:type/entry, so a
    // missing tv_seconds would end the message with :id/tv_seconds. Resolving the name needs the
    // root's Resources, and getResourceName throws Resources.NotFoundException if the ID has no
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
