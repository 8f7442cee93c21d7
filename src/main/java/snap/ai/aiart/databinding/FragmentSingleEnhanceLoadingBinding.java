/*
 * Binds the fragment_single_enhance_loading layout, exposing a Lottie animation view, image views,
 * text views and a nested ConstraintLayout, all under a ConstraintLayout root. inflate creates the
 * tree and bind checks eight children in field order, throwing on the first missing one. A
 * returned binding therefore has all eight fields set, each a descendant of the view getRoot
 * returns.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentSingleEnhanceLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library; bind casts to it, so the layout
   * must declare that widget type, or a subclass, for this ID.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final AppCompatTextView btnPro;

  @NonNull
  public final AppCompatImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final ConstraintLayout layoutProCard;

  @NonNull
  public final AppCompatTextView tvProCardDesc;

  @NonNull
  public final AppCompatTextView tvProCardTitle;

  /**
   * Private and reached only from bind after every reference has passed its null check; values are
   * stored unchanged.
   */
  private FragmentSingleEnhanceLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull AppCompatImageView btnExit,
      @NonNull AppCompatTextView btnPro, @NonNull AppCompatImageView ivBitmap,
      @NonNull AppCompatImageView ivCrown, @NonNull ConstraintLayout layoutProCard,
      @NonNull AppCompatTextView tvProCardDesc, @NonNull AppCompatTextView tvProCardTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnExit = btnExit;
    this.btnPro = btnPro;
    this.ivBitmap = ivBitmap;
    this.ivCrown = ivCrown;
    this.layoutProCard = layoutProCard;
    this.tvProCardDesc = tvProCardDesc;
    this.tvProCardTitle = tvProCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleEnhanceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleEnhanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from it
    // without adding the view; the manual addView below then does the attaching and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_single_enhance_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleEnhanceLoadingBinding bind(@NonNull View rootView) {
    // id is updated before each search, so the exception below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animView);
      if (animView == null) {
        break missingId;
      }

      // This layout uses R.id.btnExit, a separate resource from the R.id.btn_exit that the share
      // binding looks up, so the two screens' IDs can't be swapped.
      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPro;
      AppCompatTextView btnPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnPro);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      AppCompatImageView ivBitmap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBitmap);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCrown);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.layoutProCard;
      ConstraintLayout layoutProCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutProCard);
      if (layoutProCard == null) {
        break missingId;
      }

      id = R.id.tvProCardDesc;
      AppCompatTextView tvProCardDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProCardDesc);
      if (tvProCardDesc == null) {
        break missingId;
      }

      id = R.id.tvProCardTitle;
      AppCompatTextView tvProCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProCardTitle);
      if (tvProCardTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root must really be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSingleEnhanceLoadingBinding((ConstraintLayout) rootView, animView, btnExit,
          btnPro, ivBitmap, ivCrown, layoutProCard, tvProCardDesc, tvProCardTitle);
    }
    // Example: if animView is missing, id equals R.id.animView, none of the other seven views are
    // searched, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
