/*
 * Holds typed references to the views of the fragment_ai_video_crop_image layout, including the
 * CropEditorView and SpinnerView widgets, so callers use fields rather than id lookups. A binding
 * is made either by inflating the layout through an inflate overload or by passing an already
 * inflated tree to bind, and both routes end in bind. bind resolves twelve children by id, one
 * after another. It constructs the binding only if none is missing; otherwise it throws with the
 * first absent id's name.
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
import snap.ai.alledor.snap.view.crop.CropEditorView;
import snap.ai.aiart.widget.SpinnerView;

public final class FragmentMivoViaCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Typed as AppCompatTextView; bind casts to it, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CropEditorView cropView;

  @NonNull
  public final AppCompatImageView ivSpinner;

  /**
   * A LinearLayout, unlike this binding's ConstraintLayout containers; the cast in bind fixes this
   * type.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final SpinnerView spinner;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvSpinner;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentMivoViaCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatTextView btnNext,
      @NonNull CropEditorView cropView, @NonNull AppCompatImageView ivSpinner,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutSpinner,
      @NonNull LottieAnimationView loadingLayout, @NonNull SpinnerView spinner,
      @NonNull ConstraintLayout topBar, @NonNull AppCompatTextView tvSpinner,
      @NonNull AppCompatTextView tvTip1, @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnNext = btnNext;
    this.cropView = cropView;
    this.ivSpinner = ivSpinner;
    this.layoutBottom = layoutBottom;
    this.layoutSpinner = layoutSpinner;
    this.loadingLayout = loadingLayout;
    this.spinner = spinner;
    this.topBar = topBar;
    this.tvSpinner = tvSpinner;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMivoViaCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMivoViaCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false in the inflater call, so the root is added to parent at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_ai_video_crop_image, parent, false);
    // Requires a non-null parent when true, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMivoViaCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the return, leaving id at
    // the view that was not found. Example: if only tvTip2, the last lookup, is absent, all eleven
    // earlier views are found first and the message names tvTip2.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cropView;
      // CropEditorView is a custom class; a view of any other class under this id makes this cast
      // throw ClassCastException before the null check is reached.
      CropEditorView cropView = (CropEditorView) ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ivSpinner;
      AppCompatImageView ivSpinner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      ConstraintLayout layoutSpinner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerView spinner = (SpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      AppCompatTextView tvSpinner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      AppCompatTextView tvTip1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a wrong
      // root type shows up only once every child lookup has passed.
      return new FragmentMivoViaCropImageBinding((ConstraintLayout) rootView, backIv, btnNext,
          cropView, ivSpinner, layoutBottom, layoutSpinner, loadingLayout, spinner, topBar,
          tvSpinner, tvTip1, tvTip2);
    }
    // id holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
