/*
 * Binds the fragment_retake_loading layout: a ConstraintLayout root holding a LottieAnimationView,
 * three AppCompatImageViews, three AppCompatTextViews and a nested ConstraintLayout. inflate
 * builds the tree from the resource, bind finds the eight child views by ID in field order, and
 * the private constructor stores them with the root. A missing view stops the bind at that point
 * with a NullPointerException naming it.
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

public final class FragmentRetakeLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is stored; starting, stopping or loading the animation is left to whoever
   * uses the binding.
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

  /**
   * The nested layout is a field of its own, but tvProCardDesc and tvProCardTitle are searched
   * from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout layoutProCard;

  @NonNull
  public final AppCompatTextView tvProCardDesc;

  @NonNull
  public final AppCompatTextView tvProCardTitle;

  private FragmentRetakeLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRetakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind gets the ConstraintLayout and not parent; the branch
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retake_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetakeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null. For example, if anim_view exists but btn_exit does not, id
    // equals R.id.btn_exit when control reaches the throw, and the later six views are never
    // searched.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPro;
      AppCompatTextView btnPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      AppCompatImageView ivBitmap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      AppCompatImageView ivCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.layout_pro_card;
      ConstraintLayout layoutProCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProCard == null) {
        break missingId;
      }

      id = R.id.tvProCardDesc;
      AppCompatTextView tvProCardDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProCardDesc == null) {
        break missingId;
      }

      id = R.id.tvProCardTitle;
      AppCompatTextView tvProCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProCardTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight lookups succeed, so a root
      // of another class fails here with ClassCastException.
      return new FragmentRetakeLoadingBinding((ConstraintLayout) rootView, animView, btnExit,
          btnPro, ivBitmap, ivCrown, layoutProCard, tvProCardDesc, tvProCardTitle);
    }
    // getResourceName gives the readable name of the first missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
