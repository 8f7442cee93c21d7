/*
 * Binds the views of the fragment_pro_retention_dialog layout to typed final fields, so callers
 * reach each child without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves all fourteen child ids in a fixed order and calls the
 * private constructor only when every one is found, so each instance holds a non-null reference in
 * every field. A missing child stops binding with a NullPointerException that names its id. The
 * layout root must be a LinearLayout, because bind casts it to that type.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentProRetentionDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animBtnBuyNow;

  @NonNull
  public final AppCompatTextView btnBuyNow;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView iv25Off;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivLabelCard;

  /**
   * Typed as plain View because bind looks it up without a cast, so any view class under
   * iv_line_left is accepted; ivLineRight below is handled the same way.
   */
  @NonNull
  public final View ivLineLeft;

  @NonNull
  public final View ivLineRight;

  @NonNull
  public final AppCompatTextView tv7Days;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvFirstYearPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; each
   * field is assigned once here and never changes.
   */
  private FragmentProRetentionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animBtnBuyNow, @NonNull AppCompatTextView btnBuyNow,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatImageView iv25Off, @NonNull AppCompatImageView ivClock,
      @NonNull AppCompatImageView ivLabelCard, @NonNull View ivLineLeft, @NonNull View ivLineRight,
      @NonNull AppCompatTextView tv7Days, @NonNull AppCompatTextView tvCancelAnytime,
      @NonNull AppCompatTextView tvFirstYearPrice, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animBtnBuyNow = animBtnBuyNow;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.cardContainer = cardContainer;
    this.iv25Off = iv25Off;
    this.ivClock = ivClock;
    this.ivLabelCard = ivLabelCard;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
    this.tv7Days = tv7Days;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvFirstYearPrice = tvFirstYearPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, which is the top of the hierarchy the public fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the XML root have no parent to turn them into
   * LayoutParams, and the caller attaches the view itself.
   */
  @NonNull
  public static FragmentProRetentionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProRetentionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set to true it returns the
    // parent instead of the layout root, and bind needs the root; passing parent still lets the
    // root's layout attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.fragment_pro_retention_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it is a LinearLayout whose descendants carry
   * every required id.
   */
  @NonNull
  public static FragmentProRetentionDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the resource being searched for; for example, if both btn_close and tv_title are
    // absent, binding stops at btn_close and only that name appears in the message.
    missingId: {
      id = R.id.anim_btn_buy_now;
      LottieAnimationView animBtnBuyNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBtnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      AppCompatTextView btnBuyNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_25_off;
      AppCompatImageView iv25Off = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv25Off == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView ivClock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_label_card;
      AppCompatImageView ivLabelCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabelCard == null) {
        break missingId;
      }

      id = R.id.iv_line_left;
      // No cast here, so this lookup succeeds for whatever view class carries the id.
      View ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R.id.iv_line_right;
      View ivLineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRight == null) {
        break missingId;
      }

      id = R.id.tv_7_days;
      AppCompatTextView tv7Days = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7Days == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_first_year_price;
      AppCompatTextView tvFirstYearPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentProRetentionDialogBinding((LinearLayout) rootView, animBtnBuyNow,
          btnBuyNow, btnClose, cardContainer, iv25Off, ivClock, ivLabelCard, ivLineLeft,
          ivLineRight, tv7Days, tvCancelAnytime, tvFirstYearPrice, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
