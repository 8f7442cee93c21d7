/*
 * Builds a holder of typed, non-null references to the activity_history_result layout's root
 * ConstraintLayout and to each child view it requires. Callers get an instance from one of the
 * inflate overloads, which end in bind, or by calling bind on a view tree that already exists.
 * bind searches for the required ids in a fixed order from anim_saved to tvUse and casts each
 * match. It builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The resulting fields are final and set once.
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

public final class ActivityHistoryResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the root after every
   * child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to the Lottie library's LottieAnimationView; another widget class at anim_saved makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animSaved;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * btnSave and btnUse are cast to LinearLayout, so the views at those ids must be LinearLayouts
   * or subclasses; the AppCompatTextViews tvSave and tvUse are separate fields.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnUse;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayout layoutDamaged;

  @NonNull
  public final FrameLayout notch;

  /**
   * A nested ConstraintLayout, distinct from the root; findChildViewById looks only below the
   * root, so this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout savedLoading;

  /**
   * Uncast View, so any widget class at top_space passes; only its absence fails.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAiFilters;

  @NonNull
  public final AppCompatTextView tvDamaged;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStyleName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUse;

  /**
   * Private, so the only way to get an instance is bind, which calls this after all eighteen
   * children passed their null checks.
   */
  private ActivityHistoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSaved, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnDelete, @NonNull LinearLayout btnSave,
      @NonNull LinearLayout btnUse, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivWatermark,
      @NonNull LinearLayout layoutDamaged, @NonNull FrameLayout notch,
      @NonNull ConstraintLayout savedLoading, @NonNull View topSpace,
      @NonNull AppCompatTextView tvAiFilters, @NonNull AppCompatTextView tvDamaged,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvStyleName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.animSaved = animSaved;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.imageContainer = imageContainer;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.layoutDamaged = layoutDamaged;
    this.notch = notch;
    this.savedLoading = savedLoading;
    this.topSpace = topSpace;
    this.tvAiFilters = tvAiFilters;
    this.tvDamaged = tvDamaged;
    this.tvSave = tvSave;
    this.tvStyleName = tvStyleName;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * Returns the root given to bind, narrowed to ConstraintLayout as a covariant override of
   * ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout params from the root's layout_
    // attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_history_result, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException; the root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the reported id: if ivWatermark and tvUse are both missing, the
   * ivResult lookup succeeds, the break leaves id at R.id.ivWatermark, and tvUse is never
   * searched.
   */
  @NonNull
  public static ActivityHistoryResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim_saved;
      // findChildViewById returns null when no view below rootView has the id; a view of the wrong
      // class is not null and fails the cast with ClassCastException instead.
      LottieAnimationView animSaved = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animSaved == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUse;
      LinearLayout btnUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      AppCompatImageView ivWatermark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.layout_damaged;
      LinearLayout layoutDamaged = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDamaged == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.saved_loading;
      ConstraintLayout savedLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedLoading == null) {
        break missingId;
      }

      id = R.id.top_space;
      // No cast for top_space, so only a null result can stop here.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAiFilters;
      AppCompatTextView tvAiFilters = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiFilters == null) {
        break missingId;
      }

      id = R.id.tvDamaged;
      AppCompatTextView tvDamaged = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDamaged == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStyleName;
      AppCompatTextView tvStyleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUse;
      AppCompatTextView tvUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityHistoryResultBinding((ConstraintLayout) rootView, animSaved, btnBack,
          btnDelete, btnSave, btnUse, imageContainer, ivResult, ivWatermark, layoutDamaged, notch,
          savedLoading, topSpace, tvAiFilters, tvDamaged, tvSave, tvStyleName, tvTitle, tvUse);
    }
    // getResourceName maps the id back to its package:type/entry name, such as one ending in
    // id/ivWatermark, and throws Resources.NotFoundException for an id unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares a throws clause; the resource name follows
    // the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
