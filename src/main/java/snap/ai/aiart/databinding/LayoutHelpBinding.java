/*
 * Gives typed access to the thirteen child views of the layout_help layout and its
 * NestedScrollView root. The children fall into groups by prefix: box, eraser and lasso each have
 * an animation, a ConstraintLayout and a title; remove has an animation, a tip and a title;
 * drawLayout stands alone. Both inflate overloads hand the new tree to bind. bind resolves every
 * child in a fixed order and fails on the first one that is absent. The root is exposed twice,
 * through getRoot and through the rootLayout field.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class LayoutHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView boxAnim;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final ConstraintLayout drawLayout;

  @NonNull
  public final LottieAnimationView eraserAnim;

  @NonNull
  public final ConstraintLayout eraserLayout;

  @NonNull
  public final TextView eraserTitle;

  @NonNull
  public final LottieAnimationView lassoAnim;

  @NonNull
  public final ConstraintLayout lassoLayout;

  @NonNull
  public final TextView lassoTitle;

  @NonNull
  public final LottieAnimationView removeAnim;

  /**
   * The remove group has this tip view where the box, eraser and lasso groups each have a
   * ConstraintLayout.
   */
  @NonNull
  public final TextView removeTip;

  @NonNull
  public final TextView removeTitle;

  /**
   * Holds the same NestedScrollView as rootView; bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Stores the references as given; this constructor is private and only bind calls it, so every
   * argument has already passed a null check.
   */
  private LayoutHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView boxAnim, @NonNull ConstraintLayout boxLayout,
      @NonNull TextView boxTitle, @NonNull ConstraintLayout drawLayout,
      @NonNull LottieAnimationView eraserAnim, @NonNull ConstraintLayout eraserLayout,
      @NonNull TextView eraserTitle, @NonNull LottieAnimationView lassoAnim,
      @NonNull ConstraintLayout lassoLayout, @NonNull TextView lassoTitle,
      @NonNull LottieAnimationView removeAnim, @NonNull TextView removeTip,
      @NonNull TextView removeTitle, @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.boxAnim = boxAnim;
    this.boxLayout = boxLayout;
    this.boxTitle = boxTitle;
    this.drawLayout = drawLayout;
    this.eraserAnim = eraserAnim;
    this.eraserLayout = eraserLayout;
    this.eraserTitle = eraserTitle;
    this.lassoAnim = lassoAnim;
    this.lassoLayout = lassoLayout;
    this.lassoTitle = lassoTitle;
    this.removeAnim = removeAnim;
    this.removeTip = removeTip;
    this.removeTitle = removeTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; attaching is done
    // by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each of the thirteen lookups, so a break leaves it on the view just
    // found missing; a layout lacking both boxTitle and removeTip reports only boxTitle, since
    // boxTitle is checked first.
    missingId: {
      id = R.id.boxAnim;
      LottieAnimationView boxAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.boxAnim);
      if (boxAnim == null) {
        break missingId;
      }

      id = R.id.boxLayout;
      ConstraintLayout boxLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boxLayout);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.boxTitle;
      TextView boxTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.boxTitle);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      ConstraintLayout drawLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.drawLayout);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.eraserAnim;
      LottieAnimationView eraserAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.eraserAnim);
      if (eraserAnim == null) {
        break missingId;
      }

      id = R.id.eraserLayout;
      ConstraintLayout eraserLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.eraserLayout);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.eraserTitle;
      TextView eraserTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.eraserTitle);
      if (eraserTitle == null) {
        break missingId;
      }

      id = R.id.lassoAnim;
      LottieAnimationView lassoAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lassoAnim);
      if (lassoAnim == null) {
        break missingId;
      }

      id = R.id.lassoLayout;
      ConstraintLayout lassoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lassoLayout);
      if (lassoLayout == null) {
        break missingId;
      }

      id = R.id.lassoTitle;
      TextView lassoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.lassoTitle);
      if (lassoTitle == null) {
        break missingId;
      }

      id = R.id.removeAnim;
      LottieAnimationView removeAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.removeAnim);
      if (removeAnim == null) {
        break missingId;
      }

      id = R.id.removeTip;
      TextView removeTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.removeTip);
      if (removeTip == null) {
        break missingId;
      }

      id = R.id.removeTitle;
      TextView removeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.removeTitle);
      if (removeTitle == null) {
        break missingId;
      }

      // No lookup is needed here because findChildViewById skips the root itself; a root of any
      // other type throws ClassCastException.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new LayoutHelpBinding((NestedScrollView) rootView, boxAnim, boxLayout, boxTitle,
          drawLayout, eraserAnim, eraserLayout, eraserTitle, lassoAnim, lassoLayout, lassoTitle,
          removeAnim, removeTip, removeTitle, rootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
