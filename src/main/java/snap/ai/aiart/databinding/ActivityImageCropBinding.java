/*
 * Wraps the views of the activity_image_crop layout in typed, final fields so callers can reach
 * them without repeated lookups. Control enters through inflate, which builds the view tree from
 * the layout resource, or through bind, when a tree already exists. Both paths end in bind, which
 * finds each required child by id, casts it to its expected class and hands the results to the
 * private constructor. If any child is absent, bind throws instead of returning a partly filled
 * object, so every field of an existing instance is non-null. The instance holds only these
 * references and keeps no other state.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.alledor.snap.view.crop.CropEditorView;
import snap.ai.aiart.widget.AnimCircleView;
import snap.ai.aiart.widget.SpinnerView;
import snap.ai.aiart.widget.blur.RealtimeBlurView;
import snap.ai.aiart.widget.seek.IndicatorSeekBar;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot; the public fields point into the same tree that getRoot returns.
 */
public final class ActivityImageCropBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot; bind fills it by casting the view it was given, so
   * it is the very object passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers may change this view's properties but cannot swap which view the
   * field names.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AnimCircleView animIv;

  @NonNull
  public final FrameLayout avatarLoading;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Declared as plain View rather than a subclass, so bind performs no cast for it and a view of
   * any class under bar_bg is accepted; maskBg and topSpace are declared the same way.
   */
  @NonNull
  public final View barBg;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final TextView barTitleTv;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final ConstraintLayout btnJoinPro;

  @NonNull
  public final ConstraintLayout btnNeedpayCreate;

  @NonNull
  public final LinearLayout cropLayout;

  @NonNull
  public final CropEditorView cropView;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivJoinPro;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final TextView limitNumTv;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final FrameLayout proContainer;

  @NonNull
  public final RecyclerView ratioRv;

  @NonNull
  public final AppCompatImageView seekIv;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final SpinnerView spinner;

  @NonNull
  public final LinearLayout testGenerateLayout;

  @NonNull
  public final ConstraintLayout testLayout;

  @NonNull
  public final LottieAnimationView testProBtnAnim;

  @NonNull
  public final ConstraintLayout testProLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCostsCredits;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvJoinPro;

  @NonNull
  public final AppCompatTextView tvNeedpayCreate;

  @NonNull
  public final AppCompatTextView tvNeedpayLimit;

  @NonNull
  public final AppCompatTextView tvRemoveLimits;

  @NonNull
  public final AppCompatTextView tvSpinner;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view; the constructor itself checks nothing and just stores
   * what it receives.
   */
  private ActivityImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AnimCircleView animIv,
      @NonNull FrameLayout avatarLoading, @NonNull AppCompatImageView backIv, @NonNull View barBg,
      @NonNull ConstraintLayout barLayout, @NonNull TextView barTitleTv,
      @NonNull RealtimeBlurView blurView, @NonNull ConstraintLayout btnCreate,
      @NonNull ConstraintLayout btnJoinPro, @NonNull ConstraintLayout btnNeedpayCreate,
      @NonNull LinearLayout cropLayout, @NonNull CropEditorView cropView,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView ivJoinPro,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatImageView ivSpinner,
      @NonNull FrameLayout layoutAdContainer, @NonNull ConstraintLayout layoutSpinner,
      @NonNull TextView limitNumTv, @NonNull LottieAnimationView loadingLayout,
      @NonNull View maskBg, @NonNull TextView maxTv, @NonNull TextView minTv,
      @NonNull ConstraintLayout normalLayout, @NonNull FrameLayout notch,
      @NonNull FrameLayout popLayout, @NonNull FrameLayout proContainer,
      @NonNull RecyclerView ratioRv, @NonNull AppCompatImageView seekIv,
      @NonNull IndicatorSeekBar seekbar, @NonNull SpinnerView spinner,
      @NonNull LinearLayout testGenerateLayout, @NonNull ConstraintLayout testLayout,
      @NonNull LottieAnimationView testProBtnAnim, @NonNull ConstraintLayout testProLayout,
      @NonNull AppCompatTextView titleTv, @NonNull ConstraintLayout topBar, @NonNull View topSpace,
      @NonNull AppCompatTextView tvCostsCredits, @NonNull AppCompatTextView tvGenerate,
      @NonNull AppCompatTextView tvJoinPro, @NonNull AppCompatTextView tvNeedpayCreate,
      @NonNull AppCompatTextView tvNeedpayLimit, @NonNull AppCompatTextView tvRemoveLimits,
      @NonNull AppCompatTextView tvSpinner) {
    // Each parameter goes to the field of the same name; because all fields are final, an
    // instance's view references never change after this point, even if views are later removed
    // from the tree.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animIv = animIv;
    this.avatarLoading = avatarLoading;
    this.backIv = backIv;
    this.barBg = barBg;
    this.barLayout = barLayout;
    this.barTitleTv = barTitleTv;
    this.blurView = blurView;
    this.btnCreate = btnCreate;
    this.btnJoinPro = btnJoinPro;
    this.btnNeedpayCreate = btnNeedpayCreate;
    this.cropLayout = cropLayout;
    this.cropView = cropView;
    this.fullContainer = fullContainer;
    this.ivJoinPro = ivJoinPro;
    this.ivPro = ivPro;
    this.ivSpinner = ivSpinner;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutSpinner = layoutSpinner;
    this.limitNumTv = limitNumTv;
    this.loadingLayout = loadingLayout;
    this.maskBg = maskBg;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.normalLayout = normalLayout;
    this.notch = notch;
    this.popLayout = popLayout;
    this.proContainer = proContainer;
    this.ratioRv = ratioRv;
    this.seekIv = seekIv;
    this.seekbar = seekbar;
    this.spinner = spinner;
    this.testGenerateLayout = testGenerateLayout;
    this.testLayout = testLayout;
    this.testProBtnAnim = testProBtnAnim;
    this.testProLayout = testProLayout;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvCostsCredits = tvCostsCredits;
    this.tvGenerate = tvGenerate;
    this.tvJoinPro = tvJoinPro;
    this.tvNeedpayCreate = tvNeedpayCreate;
    this.tvNeedpayLimit = tvNeedpayLimit;
    this.tvRemoveLimits = tvRemoveLimits;
    this.tvSpinner = tvSpinner;
  }

  /**
   * Returns the same root object on every call; its concrete type is ConstraintLayout because bind
   * casts the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: it passes no parent, so the root is neither attached nor given layout
   * params resolved against a parent.
   */
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when it attaches by itself; adding the root afterwards keeps
    // root pointing at the layout's own top view while the parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent together with true fails here with
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Passes the new tree straight to bind, so a layout resource that lacks any required id fails
    // at inflate time rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, alphabetical by id, and stops at
   * the first one that is absent; later ids are not checked at all. It works on any tree,
   * including one inflated elsewhere, as long as the root is a ConstraintLayout and the tree holds
   * every id.
   */
  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    // Every failed lookup breaks out of this block and skips the return at its end; the lines
    // after the block are reached only through such a break.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the descendants of rootView for the id; a match of the wrong
      // class fails right here in the cast with ClassCastException, not with the missing-view
      // error.
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.anim_iv;
      AnimCircleView animIv = (AnimCircleView) ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.avatar_loading;
      FrameLayout avatarLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLoading == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bar_bg;
      // No cast follows this lookup, so the only check made for bar_bg is that some view in the
      // tree carries the id.
      View barBg = ViewBindings.findChildViewById(rootView, id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      ConstraintLayout barLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bar_title_tv;
      TextView barTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barTitleTv == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_join_pro;
      ConstraintLayout btnJoinPro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPro == null) {
        break missingId;
      }

      id = R.id.btn_needpay_create;
      ConstraintLayout btnNeedpayCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNeedpayCreate == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      LinearLayout cropLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.crop_view;
      // Example: if the layout lacks crop_view, the twelve lookups before it succeed, id is left
      // at R.id.crop_view, and the break leads to a NullPointerException whose message ends in
      // id/crop_view.
      CropEditorView cropView = (CropEditorView) ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iv_join_pro;
      AppCompatImageView ivJoinPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJoinPro == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      AppCompatImageView ivSpinner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_spinner;
      ConstraintLayout layoutSpinner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.limit_num_tv;
      TextView limitNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitNumTv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextView maxTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      // The id notch is also looked up by the main screen's binding, but each binding searches
      // only the tree it was given, so the two never share a view.
      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pro_container;
      FrameLayout proContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (proContainer == null) {
        break missingId;
      }

      id = R.id.ratio_rv;
      RecyclerView ratioRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ratioRv == null) {
        break missingId;
      }

      id = R.id.seek_iv;
      AppCompatImageView seekIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (seekIv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerView spinner = (SpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.test_generate_layout;
      LinearLayout testGenerateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (testGenerateLayout == null) {
        break missingId;
      }

      id = R.id.test_layout;
      ConstraintLayout testLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.test_pro_btn_anim;
      LottieAnimationView testProBtnAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (testProBtnAnim == null) {
        break missingId;
      }

      id = R.id.test_pro_layout;
      ConstraintLayout testProLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (testProLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_costs_credits;
      AppCompatTextView tvCostsCredits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostsCredits == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_join_pro;
      AppCompatTextView tvJoinPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPro == null) {
        break missingId;
      }

      id = R.id.tv_needpay_create;
      AppCompatTextView tvNeedpayCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedpayCreate == null) {
        break missingId;
      }

      id = R.id.tv_needpay_limit;
      AppCompatTextView tvNeedpayLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedpayLimit == null) {
        break missingId;
      }

      id = R.id.tv_remove_limits;
      AppCompatTextView tvRemoveLimits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLimits == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      AppCompatTextView tvSpinner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here, after the children, so a
      // layout whose top view is not a ConstraintLayout fails with ClassCastException only once
      // every child has been found.
      return new ActivityImageCropBinding((ConstraintLayout) rootView, adLayout, animIv,
          avatarLoading, backIv, barBg, barLayout, barTitleTv, blurView, btnCreate, btnJoinPro,
          btnNeedpayCreate, cropLayout, cropView, fullContainer, ivJoinPro, ivPro, ivSpinner,
          layoutAdContainer, layoutSpinner, limitNumTv, loadingLayout, maskBg, maxTv, minTv,
          normalLayout, notch, popLayout, proContainer, ratioRv, seekIv, seekbar, spinner,
          testGenerateLayout, testLayout, testProBtnAnim, testProLayout, titleTv, topBar, topSpace,
          tvCostsCredits, tvGenerate, tvJoinPro, tvNeedpayCreate, tvNeedpayLimit, tvRemoveLimits,
          tvSpinner);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the exact missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so no caller ever receives an
    // instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
