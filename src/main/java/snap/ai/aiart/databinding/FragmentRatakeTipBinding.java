/*
 * Binds the nine required children of the fragment_ratake_tip layout, among them a RecyclerView
 * and a Lottie animation view, to typed final fields over a ConstraintLayout root. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves each id in order and builds
 * the binding only when all are found, so every field of an instance is non-null. The first
 * missing id aborts binding with a NullPointerException naming it.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentRatakeTipBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animBackground;

  @NonNull
  public final ConstraintLayout btnRetake;

  @NonNull
  public final ConstraintLayout guideOne;

  @NonNull
  public final AppCompatImageView ivRetakeGuideArrow;

  /**
   * R.id.notch is shared with FragmentPromotionBinding; this binding only searches its own root
   * for it.
   */
  @NonNull
  public final FrameLayout notch;

  /**
   * Bound only as a view: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvRetake;

  @NonNull
  public final AppCompatTextView tvRetakeToStart;

  /**
   * Called only from bind once all nine views are found; each final field is set once.
   */
  private FragmentRatakeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBackground, @NonNull ConstraintLayout btnRetake,
      @NonNull ConstraintLayout guideOne, @NonNull AppCompatImageView ivRetakeGuideArrow,
      @NonNull FrameLayout notch, @NonNull RecyclerView recyclerView, @NonNull View topSpace,
      @NonNull AppCompatTextView tvRetake, @NonNull AppCompatTextView tvRetakeToStart) {
    this.rootView = rootView;
    this.animBackground = animBackground;
    this.btnRetake = btnRetake;
    this.guideOne = guideOne;
    this.ivRetakeGuideArrow = ivRetakeGuideArrow;
    this.notch = notch;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
    this.tvRetake = tvRetake;
    this.tvRetakeToStart = tvRetakeToStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must attach the returned root, and the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static FragmentRatakeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatakeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout root that bind needs, not
    // parent; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ratake_tip, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatakeTipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the resource being sought; for example, if
    // recyclerView is absent, id is R.id.recyclerView at the break, and the five lookups before it
    // have already succeeded.
    missingId: {
      id = R.id.anim_background;
      LottieAnimationView animBackground = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBackground == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      ConstraintLayout btnRetake = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.guideOne;
      ConstraintLayout guideOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.iv_retake_guide_arrow;
      AppCompatImageView ivRetakeGuideArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetakeGuideArrow == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to RecyclerView, so a view of another class under this id throws ClassCastException
      // here.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // No cast, so any view class carrying topSpace passes.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      AppCompatTextView tvRetake = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_retake_to_start;
      AppCompatTextView tvRetakeToStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetakeToStart == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root cast requires the top view
      // to be a ConstraintLayout.
      return new FragmentRatakeTipBinding((ConstraintLayout) rootView, animBackground, btnRetake,
          guideOne, ivRetakeGuideArrow, notch, recyclerView, topSpace, tvRetake, tvRetakeToStart);
    }
    // The numeric id is turned into its resource name so the exception shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
