/*
 * Holds typed references to the views of the layout_pro layout, resolved once so callers read
 * fields rather than search the tree. inflate loads the layout and hands the result to bind, which
 * looks up 29 child views one after another. Only if all are present does bind cast the root to
 * ConstraintLayout and call the private constructor, which copies each view into a public final
 * field. The first absent id stops the lookups and becomes a NullPointerException naming that id,
 * so an instance either has every field set or is never created.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.SwitchButton;

public final class LayoutProBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument to ConstraintLayout as its last
   * step, so any other root type fails with ClassCastException even after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animBtnJoinNow and animMark are the two Lottie views; each field here is final and set once by
   * the constructor.
   */
  @NonNull
  public final LottieAnimationView animBtnJoinNow;

  @NonNull
  public final LottieAnimationView animMark;

  /**
   * btnJoinNow, btnProWeekly and btnProYearly are declared as ConstraintLayout containers rather
   * than button widgets; btnTextJoinNow is a separate text view.
   */
  @NonNull
  public final ConstraintLayout btnJoinNow;

  @NonNull
  public final ConstraintLayout btnProWeekly;

  @NonNull
  public final ConstraintLayout btnProYearly;

  @NonNull
  public final AppCompatTextView btnTextJoinNow;

  @NonNull
  public final ConstraintLayout clFreeTrial;

  /**
   * englishTermsTv is typed as plain TextView, the only text field not declared as
   * AppCompatTextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView englishTermsTv;

  /**
   * icProMark1 to icProMark4 are four independent image views; bind checks each one, so a layout
   * lacking any one of them cannot be bound.
   */
  @NonNull
  public final AppCompatImageView icProMark1;

  @NonNull
  public final AppCompatImageView icProMark2;

  @NonNull
  public final AppCompatImageView icProMark3;

  @NonNull
  public final AppCompatImageView icProMark4;

  @NonNull
  public final AppCompatImageView ivProMarkWeekly;

  @NonNull
  public final AppCompatImageView ivProMarkYearly;

  @NonNull
  public final ConstraintLayout layoutProDescribe;

  @NonNull
  public final ConstraintLayout layoutProOperate;

  /**
   * switchButton is the app's own widget class, so the view with this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Despite its name, termsLayout is declared as an AppCompatTextView; the scrolling container is
   * termsScrollView.
   */
  @NonNull
  public final AppCompatTextView termsLayout;

  @NonNull
  public final NestedScrollView termsScrollView;

  @NonNull
  public final AppCompatTextView tvCancelAnytime;

  @NonNull
  public final AppCompatTextView tvCancelAnytimeFreeTry;

  @NonNull
  public final AppCompatTextView tvFreeTrialDesc;

  @NonNull
  public final AppCompatTextView tvNoPaymentNow;

  @NonNull
  public final AppCompatTextView tvProDesc1;

  @NonNull
  public final AppCompatTextView tvWeekly;

  /**
   * The price text views, tvYearlyOriginalPrice included, are only held here; this class never
   * sets their text.
   */
  @NonNull
  public final AppCompatTextView tvWeeklyPrice;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView tvYearlyOriginalPrice;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  /**
   * Private, so bind is the only way to build an instance. The body copies each argument into the
   * same-named field without checks and relies on bind having rejected null lookups first.
   */
  private LayoutProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBtnJoinNow, @NonNull LottieAnimationView animMark,
      @NonNull ConstraintLayout btnJoinNow, @NonNull ConstraintLayout btnProWeekly,
      @NonNull ConstraintLayout btnProYearly, @NonNull AppCompatTextView btnTextJoinNow,
      @NonNull ConstraintLayout clFreeTrial, @NonNull TextView englishTermsTv,
      @NonNull AppCompatImageView icProMark1, @NonNull AppCompatImageView icProMark2,
      @NonNull AppCompatImageView icProMark3, @NonNull AppCompatImageView icProMark4,
      @NonNull AppCompatImageView ivProMarkWeekly, @NonNull AppCompatImageView ivProMarkYearly,
      @NonNull ConstraintLayout layoutProDescribe, @NonNull ConstraintLayout layoutProOperate,
      @NonNull SwitchButton switchButton, @NonNull AppCompatTextView termsLayout,
      @NonNull NestedScrollView termsScrollView, @NonNull AppCompatTextView tvCancelAnytime,
      @NonNull AppCompatTextView tvCancelAnytimeFreeTry,
      @NonNull AppCompatTextView tvFreeTrialDesc, @NonNull AppCompatTextView tvNoPaymentNow,
      @NonNull AppCompatTextView tvProDesc1, @NonNull AppCompatTextView tvWeekly,
      @NonNull AppCompatTextView tvWeeklyPrice, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView tvYearlyOriginalPrice,
      @NonNull AppCompatTextView tvYearlyPrice) {
    this.rootView = rootView;
    this.animBtnJoinNow = animBtnJoinNow;
    this.animMark = animMark;
    this.btnJoinNow = btnJoinNow;
    this.btnProWeekly = btnProWeekly;
    this.btnProYearly = btnProYearly;
    this.btnTextJoinNow = btnTextJoinNow;
    this.clFreeTrial = clFreeTrial;
    this.englishTermsTv = englishTermsTv;
    this.icProMark1 = icProMark1;
    this.icProMark2 = icProMark2;
    this.icProMark3 = icProMark3;
    this.icProMark4 = icProMark4;
    this.ivProMarkWeekly = ivProMarkWeekly;
    this.ivProMarkYearly = ivProMarkYearly;
    this.layoutProDescribe = layoutProDescribe;
    this.layoutProOperate = layoutProOperate;
    this.switchButton = switchButton;
    this.termsLayout = termsLayout;
    this.termsScrollView = termsScrollView;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvCancelAnytimeFreeTry = tvCancelAnytimeFreeTry;
    this.tvFreeTrialDesc = tvFreeTrialDesc;
    this.tvNoPaymentNow = tvNoPaymentNow;
    this.tvProDesc1 = tvProDesc1;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearly = tvYearly;
    this.tvYearlyOriginalPrice = tvYearlyOriginalPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given. The parent only supplies
    // layout params for the root, and attaching happens in the addView below. Passing true with a
    // null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProBinding bind(@NonNull View rootView) {

    // id is declared outside the labeled block so it still holds the id being tried when a lookup
    // breaks out. For example, if tvWeekly is absent, the 24 lookups before it succeed, id equals
    // R.id.tvWeekly at the break, and the message ends with that id's resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so when several ids are
      // missing only the earliest in this sequence is reported.
      id = R.id.animBtnJoinNow;
      LottieAnimationView animBtnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (animBtnJoinNow == null) {
        break missingId;
      }

      id = R.id.animMark;
      LottieAnimationView animMark = ViewBindings.findChildViewById(rootView, id);
      if (animMark == null) {
        break missingId;
      }

      id = R.id.btnJoinNow;
      ConstraintLayout btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.btnProWeekly;
      ConstraintLayout btnProWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnProWeekly == null) {
        break missingId;
      }

      id = R.id.btnProYearly;
      ConstraintLayout btnProYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnProYearly == null) {
        break missingId;
      }

      id = R.id.btnTextJoinNow;
      AppCompatTextView btnTextJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTextJoinNow == null) {
        break missingId;
      }

      id = R.id.clFreeTrial;
      ConstraintLayout clFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (clFreeTrial == null) {
        break missingId;
      }

      id = R.id.englishTermsTv;
      TextView englishTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTermsTv == null) {
        break missingId;
      }

      id = R.id.icProMark1;
      AppCompatImageView icProMark1 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark1 == null) {
        break missingId;
      }

      id = R.id.icProMark2;
      AppCompatImageView icProMark2 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark2 == null) {
        break missingId;
      }

      id = R.id.icProMark3;
      AppCompatImageView icProMark3 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark3 == null) {
        break missingId;
      }

      id = R.id.icProMark4;
      AppCompatImageView icProMark4 = ViewBindings.findChildViewById(rootView, id);
      if (icProMark4 == null) {
        break missingId;
      }

      id = R.id.ivProMarkWeekly;
      AppCompatImageView ivProMarkWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivProMarkWeekly == null) {
        break missingId;
      }

      id = R.id.ivProMarkYearly;
      AppCompatImageView ivProMarkYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivProMarkYearly == null) {
        break missingId;
      }

      id = R.id.layoutProDescribe;
      ConstraintLayout layoutProDescribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutProDescribe == null) {
        break missingId;
      }

      id = R.id.layoutProOperate;
      ConstraintLayout layoutProOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutProOperate == null) {
        break missingId;
      }

      // findChildViewById returns the view typed to the variable without checking, so a view with
      // this id that is not a SwitchButton fails here with ClassCastException instead of taking
      // the missing-id path.
      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      AppCompatTextView termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.termsScrollView;
      NestedScrollView termsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (termsScrollView == null) {
        break missingId;
      }

      // Here the resource id is snake_case while the field is camelCase;
      // tv_cancel_anytime_free_try and tv_pro_desc_1 below follow the same pattern, so searching
      // the layout for these field names will not find them.
      id = R.id.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime_free_try;
      AppCompatTextView tvCancelAnytimeFreeTry = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytimeFreeTry == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDesc;
      AppCompatTextView tvFreeTrialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDesc == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentNow;
      AppCompatTextView tvNoPaymentNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentNow == null) {
        break missingId;
      }

      id = R.id.tv_pro_desc_1;
      AppCompatTextView tvProDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProDesc1 == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      AppCompatTextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      AppCompatTextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyOriginalPrice;
      AppCompatTextView tvYearlyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      AppCompatTextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the ConstraintLayout cast on the root
      // is the one check still left.
      return new LayoutProBinding((ConstraintLayout) rootView, animBtnJoinNow, animMark, btnJoinNow,
          btnProWeekly, btnProYearly, btnTextJoinNow, clFreeTrial, englishTermsTv, icProMark1,
          icProMark2, icProMark3, icProMark4, ivProMarkWeekly, ivProMarkYearly, layoutProDescribe,
          layoutProOperate, switchButton, termsLayout, termsScrollView, tvCancelAnytime,
          tvCancelAnytimeFreeTry, tvFreeTrialDesc, tvNoPaymentNow, tvProDesc1, tvWeekly,
          tvWeeklyPrice, tvYearly, tvYearlyOriginalPrice, tvYearlyPrice);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // identifies the exact view. The failure surfaces as a NullPointerException rather than a
    // resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
