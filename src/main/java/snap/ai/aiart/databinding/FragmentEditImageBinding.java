/*
 * Holds typed references to the root ConstraintLayout of fragment_edit_image and to eleven views
 * inside it, including an AppCompatEditText, an image view and a create control built from a
 * ConstraintLayout. The inflate overloads inflate the layout and forward the root to bind. bind
 * looks up every id in a fixed order and calls the private constructor only once all are found.
 * Several views are kept as plain View or FrameLayout, so they are looked up without a narrower
 * cast.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentEditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as ConstraintLayout rather than a button class, matching the cast in bind; tvCreate is a
   * separate field.
   */
  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Kept as plain View, so bind does not cast it and any view class under foot_layout is accepted.
   */
  @NonNull
  public final View footLayout;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvLimitTimes;

  @NonNull
  public final FrameLayout viewHeader;

  /**
   * Private and called only from bind, with the arguments in the same order as the fields.
   */
  private FragmentEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnCreate,
      @NonNull AppCompatEditText etInput, @NonNull View footLayout,
      @NonNull AppCompatImageView ivClear, @NonNull FrameLayout notch, @NonNull View topLayout,
      @NonNull View topSpace, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvLimitTimes, @NonNull FrameLayout viewHeader) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreate = btnCreate;
    this.etInput = etInput;
    this.footLayout = footLayout;
    this.ivClear = ivClear;
    this.notch = notch;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tvCreate = tvCreate;
    this.tvLimitTimes = tvLimitTimes;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, comes back for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first view that was not found.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: with bottom_layout and view_header
      // both missing, bottom_layout is the one named.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      // No cast is needed because the field type is View, so only a null result can fail this
      // step.
      View footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_limit_times;
      AppCompatTextView tvLimitTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimes == null) {
        break missingId;
      }

      id = R.id.view_header;
      FrameLayout viewHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // All eleven views were found; the root cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentEditImageBinding((ConstraintLayout) rootView, bottomLayout, btnCreate,
          etInput, footLayout, ivClear, notch, topLayout, topSpace, tvCreate, tvLimitTimes,
          viewHeader);
    }
    // Turns the integer id into its resource name so that the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
