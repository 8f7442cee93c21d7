/*
 * Holds typed references to the views of the activity_remove layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * resource ID in a fixed order. The first child it cannot find ends the search with an exception
 * naming that ID; otherwise every found view goes to the private constructor. The root must be a
 * ConstraintLayout, and it is exposed twice: through getRoot and through the public field main.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.alledor.remove.view.ParticleView;
import snap.ai.aiart.widget.AnimCircleView;
import snap.ai.aiart.widget.seek.IndicatorSeekBar;

/**
 * Instances come only from bind, because the constructor is private. Views are never looked up
 * again, so if a view is later removed or replaced in the tree, its field still points at the old
 * object.
 */
public final class ActivityRemoveBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; this is the same object that bind also stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimCircleView animIv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RadioButton boxBtn;

  @NonNull
  public final AppCompatImageView contrastIv;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final RadioGroup controlRg;

  @NonNull
  public final RadioButton eraserBtn;

  @NonNull
  public final AppCompatTextView goIv;

  @NonNull
  public final RelativeLayout goLayout;

  @NonNull
  public final FrameLayout guideLayout;

  /**
   * Android removes a ViewStub from its parent when the stub is inflated, so after that this field
   * still points at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub guideViewStub;

  @NonNull
  public final AppCompatImageView helpIv;

  @NonNull
  public final RadioButton lassoBtn;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatImageView loadingBackIv;

  @NonNull
  public final RelativeLayout loadingBar;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final AppCompatTextView loadingTip;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always holds the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final RadioButton penBtn;

  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final AppCompatImageView redoBtn;

  @NonNull
  public final FrameLayout removeLayout;

  @NonNull
  public final ConstraintLayout removeLoading;

  @NonNull
  public final AppCompatImageView restoreIv;

  @NonNull
  public final AppCompatTextView saveIv;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final AppCompatTextView sizeTitleTv;

  @NonNull
  public final AppCompatTextView sizeTv;

  @NonNull
  public final ParticleView starView;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tryTv;

  @NonNull
  public final AppCompatImageView undoBtn;

  /**
   * Only bind calls this, and only after every lookup returned non-null. Many parameters share a
   * type, so swapping two same-typed arguments here would still compile but would wire the wrong
   * views.
   */
  private ActivityRemoveBinding(@NonNull ConstraintLayout rootView, @NonNull AnimCircleView animIv,
      @NonNull AppCompatImageView backIv, @NonNull RadioButton boxBtn,
      @NonNull AppCompatImageView contrastIv, @NonNull ConstraintLayout controlLayout,
      @NonNull RadioGroup controlRg, @NonNull RadioButton eraserBtn, @NonNull AppCompatTextView goIv,
      @NonNull RelativeLayout goLayout, @NonNull FrameLayout guideLayout,
      @NonNull ViewStub guideViewStub, @NonNull AppCompatImageView helpIv,
      @NonNull RadioButton lassoBtn, @NonNull LottieAnimationView loadingAnim,
      @NonNull AppCompatImageView loadingBackIv, @NonNull RelativeLayout loadingBar,
      @NonNull FrameLayout loadingLayout, @NonNull AppCompatTextView loadingTip,
      @NonNull ConstraintLayout main, @NonNull FrameLayout notch,
      @NonNull RadioButton penBtn, @NonNull LinearLayout proLayout,
      @NonNull AppCompatImageView redoBtn, @NonNull FrameLayout removeLayout,
      @NonNull ConstraintLayout removeLoading, @NonNull AppCompatImageView restoreIv,
      @NonNull AppCompatTextView saveIv, @NonNull IndicatorSeekBar seekBar,
      @NonNull LinearLayout sizeLayout, @NonNull AppCompatTextView sizeTitleTv,
      @NonNull AppCompatTextView sizeTv, @NonNull ParticleView starView,
      @NonNull AppCompatTextView tipTv, @NonNull ConstraintLayout topBar, @NonNull View topSpace,
      @NonNull AppCompatTextView tryTv, @NonNull AppCompatImageView undoBtn) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.backIv = backIv;
    this.boxBtn = boxBtn;
    this.contrastIv = contrastIv;
    this.controlLayout = controlLayout;
    this.controlRg = controlRg;
    this.eraserBtn = eraserBtn;
    this.goIv = goIv;
    this.goLayout = goLayout;
    this.guideLayout = guideLayout;
    this.guideViewStub = guideViewStub;
    this.helpIv = helpIv;
    this.lassoBtn = lassoBtn;
    this.loadingAnim = loadingAnim;
    this.loadingBackIv = loadingBackIv;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.loadingTip = loadingTip;
    this.main = main;
    this.notch = notch;
    this.penBtn = penBtn;
    this.proLayout = proLayout;
    this.redoBtn = redoBtn;
    this.removeLayout = removeLayout;
    this.removeLoading = removeLoading;
    this.restoreIv = restoreIv;
    this.saveIv = saveIv;
    this.seekBar = seekBar;
    this.sizeLayout = sizeLayout;
    this.sizeTitleTv = sizeTitleTv;
    this.sizeTv = sizeTv;
    this.starView = starView;
    this.tipTv = tipTv;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tryTv = tryTv;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The inflater still uses parent to build
    // the root's layout parameters, and addView below does the attaching, so the value handed to
    // bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_remove, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks to the error path below and skips all later lookups, so
    // the message names the first missing view in this order. For example, if anim_iv is found but
    // backIv is absent, id equals R.id.backIv at the break, and the exception names that resource.
    missingId: {
      id = R.id.anim_iv;
      // findChildViewById searches below rootView, not rootView itself. If a view with this ID
      // exists but has another class, the cast throws ClassCastException instead of reaching the
      // missing-ID path.
      AnimCircleView animIv = (AnimCircleView) ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.boxBtn;
      RadioButton boxBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (boxBtn == null) {
        break missingId;
      }

      id = R.id.contrastIv;
      AppCompatImageView contrastIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contrastIv == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.control_rg;
      RadioGroup controlRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (controlRg == null) {
        break missingId;
      }

      id = R.id.eraserBtn;
      RadioButton eraserBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.goIv;
      AppCompatTextView goIv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.goLayout;
      RelativeLayout goLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      FrameLayout guideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideViewStub;
      // A stub that was inflated before bind runs is no longer in the tree, so this lookup returns
      // null, unless some other view carries the same ID.
      ViewStub guideViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (guideViewStub == null) {
        break missingId;
      }

      id = R.id.helpIv;
      AppCompatImageView helpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.lassoBtn;
      RadioButton lassoBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lassoBtn == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.loading_back_iv;
      AppCompatImageView loadingBackIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBackIv == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      RelativeLayout loadingBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      AppCompatTextView loadingTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      // No lookup and no null check here. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.penBtn;
      RadioButton penBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (penBtn == null) {
        break missingId;
      }

      id = R.id.proLayout;
      LinearLayout proLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      AppCompatImageView redoBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      FrameLayout removeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.removeLoading;
      ConstraintLayout removeLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeLoading == null) {
        break missingId;
      }

      id = R.id.restoreIv;
      AppCompatImageView restoreIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (restoreIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      AppCompatTextView saveIv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      LinearLayout sizeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.sizeTitleTv;
      AppCompatTextView sizeTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTitleTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      AppCompatTextView sizeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.starView;
      ParticleView starView = (ParticleView) ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      // No cast here, so a view of any class with this ID is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tryTv;
      AppCompatTextView tryTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tryTv == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      AppCompatImageView undoBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed both as the root and, through
      // main, as a public field.
      return new ActivityRemoveBinding((ConstraintLayout) rootView, animIv, backIv, boxBtn,
          contrastIv, controlLayout, controlRg, eraserBtn, goIv, goLayout, guideLayout,
          guideViewStub, helpIv, lassoBtn, loadingAnim, loadingBackIv, loadingBar, loadingLayout,
          loadingTip, main, notch, penBtn, proLayout, redoBtn, removeLayout, removeLoading,
          restoreIv, saveIv, seekBar, sizeLayout, sizeTitleTv, sizeTv, starView, tipTv, topBar,
          topSpace, tryTv, undoBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
