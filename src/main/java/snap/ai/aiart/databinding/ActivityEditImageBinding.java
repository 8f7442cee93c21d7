/*
 * Holds typed references to the views of the activity_edit_image layout. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind called directly on
 * an existing tree; bind finds every required view and hands them to the private constructor. The
 * fields are final, set once, and stay bound to that tree, whose ConstraintLayout root getRoot
 * returns. Several ids are bound as container classes rather than simple widgets, so the layout
 * must keep those exact classes under those ids.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Bound as a ConstraintLayout, so bind requires that class, or a subclass, under the btnCreate
   * id.
   */
  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final AppCompatImageView btnRemoveSingleImage;

  @NonNull
  public final ConstraintLayout btnSingleImage;

  @NonNull
  public final CardView cardSingle;

  /**
   * Typed as AppCompatTextView, so the view under etInput must be that class or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView etInput;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivAddImageSingle;

  @NonNull
  public final AppCompatImageView ivSingleImage;

  /**
   * A LottieAnimationView; bind fails if the layout puts any other view class under loadingLayout.
   */
  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final View maskBg;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvLimitTimes;

  @NonNull
  public final AppCompatTextView tvPromptTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadSingle;

  /**
   * Private so that only bind constructs instances, after it has verified each view is present.
   */
  private ActivityEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout btnCreate,
      @NonNull AppCompatImageView btnRemoveSingleImage, @NonNull ConstraintLayout btnSingleImage,
      @NonNull CardView cardSingle, @NonNull AppCompatTextView etInput,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView ivAddImageSingle,
      @NonNull AppCompatImageView ivSingleImage, @NonNull LottieAnimationView loadingLayout,
      @NonNull View maskBg, @NonNull FrameLayout notch, @NonNull FrameLayout popLayout,
      @NonNull FrameLayout resultContainer, @NonNull View topSpace,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvLimitTimes,
      @NonNull AppCompatTextView tvPromptTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUploadSingle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnRemoveSingleImage = btnRemoveSingleImage;
    this.btnSingleImage = btnSingleImage;
    this.cardSingle = cardSingle;
    this.etInput = etInput;
    this.fullContainer = fullContainer;
    this.ivAddImageSingle = ivAddImageSingle;
    this.ivSingleImage = ivSingleImage;
    this.loadingLayout = loadingLayout;
    this.maskBg = maskBg;
    this.notch = notch;
    this.popLayout = popLayout;
    this.resultContainer = resultContainer;
    this.topSpace = topSpace;
    this.tvCreate = tvCreate;
    this.tvLimitTimes = tvLimitTimes;
    this.tvPromptTitle = tvPromptTitle;
    this.tvTitle = tvTitle;
    this.tvUploadSingle = tvUploadSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container LayoutParams are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; the
    // parent is used only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate paths through bind gives them the same missing-view check as a direct
    // bind.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException when a view or
   * the root has an unexpected class.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful pass returns inside this block; breaking out skips to the lines after it,
    // which build the error message.
    missingId: {
      // id is updated before each lookup so the error path can report it; checks follow
      // alphabetical order of id, so if maskBg and tvTitle were both missing, only maskBg would be
      // named.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      ConstraintLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRemoveSingleImage;
      AppCompatImageView btnRemoveSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSingleImage == null) {
        break missingId;
      }

      id = R.id.btnSingleImage;
      ConstraintLayout btnSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleImage == null) {
        break missingId;
      }

      id = R.id.cardSingle;
      CardView cardSingle = ViewBindings.findChildViewById(rootView, id);
      if (cardSingle == null) {
        break missingId;
      }

      id = R.id.etInput;
      // findChildViewById casts to the declared type without a check, so a mismatched class here
      // throws ClassCastException at this line rather than reaching the null check.
      AppCompatTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Looked up as full_container although the field is fullContainer; that resource name is
      // what a failure reports.
      id = R.id.full_container;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.ivAddImageSingle;
      AppCompatImageView ivAddImageSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImageSingle == null) {
        break missingId;
      }

      id = R.id.ivSingleImage;
      AppCompatImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LottieAnimationView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.maskBg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.popLayout;
      FrameLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvLimitTimes;
      AppCompatTextView tvLimitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTimes == null) {
        break missingId;
      }

      id = R.id.tvPromptTitle;
      AppCompatTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadSingle;
      AppCompatTextView tvUploadSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSingle == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityEditImageBinding((ConstraintLayout) rootView, btnBack, btnCreate,
          btnRemoveSingleImage, btnSingleImage, cardSingle, etInput, fullContainer, ivAddImageSingle,
          ivSingleImage, loadingLayout, maskBg, notch, popLayout, resultContainer, topSpace,
          tvCreate, tvLimitTimes, tvPromptTitle, tvTitle, tvUploadSingle);
    }
    // Converts the failing numeric id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no dereference failed, which is what
    // callers must catch to detect a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
