/*
 * Binds the activity_retake_choose_expression layout by looking up eleven child views once and
 * keeping them in final fields alongside the ConstraintLayout root. inflate builds the tree and
 * calls bind; bind finds each view in fixed order and either passes them all to the private
 * constructor or throws naming the first one it could not find.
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

import snap.ai.aiart.R;

public final class ActivityRetakeChooseExpressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * bottomBgAnim is typed as a FrameLayout; bind casts to that class, so the layout view must be
   * one.
   */
  @NonNull
  public final FrameLayout bottomBgAnim;

  /**
   * CardView comes from androidx.cardview; the view under card_view must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final FrameLayout notch;

  /**
   * photoLayout is a ConstraintLayout like the root and topBar, but each is reached only through
   * its own field.
   */
  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  /**
   * Private, so only bind creates instances, always with all eleven views non-null.
   */
  private ActivityRetakeChooseExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout bottomBgAnim,
      @NonNull CardView cardView, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView ivPhoto, @NonNull FrameLayout notch,
      @NonNull ConstraintLayout photoLayout, @NonNull FrameLayout rlContainer,
      @NonNull AppCompatTextView titleName, @NonNull ConstraintLayout topBar,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBgAnim = bottomBgAnim;
    this.cardView = cardView;
    this.fullContainer = fullContainer;
    this.ivPhoto = ivPhoto;
    this.notch = notch;
    this.photoLayout = photoLayout;
    this.rlContainer = rlContainer;
    this.titleName = titleName;
    this.topBar = topBar;
    this.topSpace = topSpace;
  }

  /**
   * Returns the root held since construction, the view to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached.
   */
  @NonNull
  public static ActivityRetakeChooseExpressionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityRetakeChooseExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for it
    // without attaching; attaching follows separately.
    View root = inflater.inflate(R.layout.activity_retake_choose_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout; a view of another class under an id makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public static ActivityRetakeChooseExpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id just tried.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_bg_anim;
      FrameLayout bottomBgAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBgAnim == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ConstraintLayout photoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      FrameLayout rlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      // No cast here, so any view class is accepted under top_space.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException, not the missing-view error.
      return new ActivityRetakeChooseExpressionBinding((ConstraintLayout) rootView, backIv,
          bottomBgAnim, cardView, fullContainer, ivPhoto, notch, photoLayout, rlContainer, titleName,
          topBar, topSpace);
    }
    // For example, if card_view is absent, id equals R.id.card_view, and the message names it as
    // package:id/card_view; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
