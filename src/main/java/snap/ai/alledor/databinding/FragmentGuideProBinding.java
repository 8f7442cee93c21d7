/*
 * Inflates or wraps the layout R.layout.c8 and exposes typed references to its ConstraintLayout
 * root, seventeen child views and one nested LayoutProBinding. Both inflate overloads end in bind.
 * bind runs each lookup in a fixed order, records the id it is trying and throws at the first one
 * absent, so a returned object has every field non-null. The nested layoutPro is found as a plain
 * View and handed to LayoutProBinding.bind, so its own children are reached through that binding.
 * Callers place the tree with getRoot.
 */
package snap.ai.alledor.databinding;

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
import snap.ai.aiart.databinding.LayoutProBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentGuideProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through a literal integer id rather than an R.id field, unlike every other view in
   * bind.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final ConstraintLayout creatingView;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView ivOriginalBackgroundImage;

  @NonNull
  public final AppCompatImageView ivOriginalImage;

  @NonNull
  public final ConstraintLayout layoutBackgroundImage;

  /**
   * Nested binding for the included view under R.id.layout_pro; its child views are reached
   * through it.
   */
  @NonNull
  public final LayoutProBinding layoutPro;

  @NonNull
  public final FrameLayout notch;

  /**
   * Held as a plain View because bind does not cast it; only its presence is required.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreating;

  /**
   * Plain View, uncast in bind, like topSpace, viewProMask1 and viewProMask2.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final CardView viewOriginalImage;

  @NonNull
  public final ConstraintLayout viewPro;

  @NonNull
  public final View viewProMask1;

  @NonNull
  public final View viewProMask2;

  private FragmentGuideProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull AppCompatImageView btnExit,
      @NonNull ConstraintLayout creatingView, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView ivBackgroundImage,
      @NonNull AppCompatImageView ivOriginalBackgroundImage,
      @NonNull AppCompatImageView ivOriginalImage,
      @NonNull ConstraintLayout layoutBackgroundImage, @NonNull LayoutProBinding layoutPro,
      @NonNull FrameLayout notch, @NonNull View topSpace, @NonNull AppCompatTextView tvCreating,
      @NonNull View viewMask, @NonNull CardView viewOriginalImage,
      @NonNull ConstraintLayout viewPro, @NonNull View viewProMask1, @NonNull View viewProMask2) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnExit = btnExit;
    this.creatingView = creatingView;
    this.fullContainer = fullContainer;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivOriginalBackgroundImage = ivOriginalBackgroundImage;
    this.ivOriginalImage = ivOriginalImage;
    this.layoutBackgroundImage = layoutBackgroundImage;
    this.layoutPro = layoutPro;
    this.notch = notch;
    this.topSpace = topSpace;
    this.tvCreating = tvCreating;
    this.viewMask = viewMask;
    this.viewOriginalImage = viewOriginalImage;
    this.viewPro = viewPro;
    this.viewProMask1 = viewProMask1;
    this.viewProMask2 = viewProMask2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater returns the parent, not the new view, when
    // it attaches, and bind needs the inflated root; addView then attaches it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideProBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the id just tried; e.g. if
    // both btnExit and viewPro are absent, only R.id.g5 is reported because it is looked up first.
    missingId: {
      // The literal is stored in id like the R.id values, so the error path resolves it through
      // getResourceName the same way.
      id = 2131361954;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361954);
      if (animView == null) {
        break missingId;
      }

      id = R.id.g5;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.g5);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.j0;
      ConstraintLayout creatingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.j0);
      if (creatingView == null) {
        break missingId;
      }

      id = R.id.ls;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ls);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.oo;
      AppCompatImageView ivBackgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.oo);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ph;
      AppCompatImageView ivOriginalBackgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ph);
      if (ivOriginalBackgroundImage == null) {
        break missingId;
      }

      id = R.id.pi;
      AppCompatImageView ivOriginalImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pi);
      if (ivOriginalImage == null) {
        break missingId;
      }

      id = R.id.qe;
      ConstraintLayout layoutBackgroundImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.qe);
      if (layoutBackgroundImage == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      // Fetched as a plain View and checked for null before LayoutProBinding.bind wraps it, so
      // that method is never handed null.
      View layoutProView = ViewBindings.findChildViewById(rootView, R.id.layout_pro);
      if (layoutProView == null) {
        break missingId;
      }
      LayoutProBinding layoutPro = LayoutProBinding.bind(layoutProView);

      id = R.id.uu;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.uu);
      if (notch == null) {
        break missingId;
      }

      id = R.id.a21;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.a21);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.a2m;
      AppCompatTextView tvCreating = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a2m);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.a4b;
      View viewMask = ViewBindings.findChildViewById(rootView, R.id.a4b);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.a4d;
      // Throws ClassCastException if the view under R.id.a4d is not a CardView; the null check
      // only catches absence.
      CardView viewOriginalImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.a4d);
      if (viewOriginalImage == null) {
        break missingId;
      }

      id = R.id.a4f;
      ConstraintLayout viewPro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.a4f);
      if (viewPro == null) {
        break missingId;
      }

      id = R.id.a4g;
      View viewProMask1 = ViewBindings.findChildViewById(rootView, R.id.a4g);
      if (viewProMask1 == null) {
        break missingId;
      }

      id = R.id.a4h;
      View viewProMask2 = ViewBindings.findChildViewById(rootView, R.id.a4h);
      if (viewProMask2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the eighteen
      // arguments must match the constructor's parameter order.
      return new FragmentGuideProBinding((ConstraintLayout) rootView, animView, btnExit,
          creatingView, fullContainer, ivBackgroundImage, ivOriginalBackgroundImage, ivOriginalImage,
          layoutBackgroundImage, layoutPro, notch, topSpace, tvCreating, viewMask, viewOriginalImage,
          viewPro, viewProMask1, viewProMask2);
    }
    // getResourceName yields the package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
