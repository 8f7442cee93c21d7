/*
 * Binds the main-screen avatar header layout to typed fields: a Lottie animation, a nested
 * ConstraintLayout, its text, a head image, a plain View and a text view. inflate creates the tree
 * under an optional parent and passes it to bind. bind resolves the six children by ID and builds
 * the binding only when all are present. A missing child ends in a NullPointerException that names
 * the first absent ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemMainAvatarHeadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animBtnCreateNew;

  public final ConstraintLayout btnCreateNew;

  public final AppCompatTextView btnTextCreateNew;

  public final AppCompatImageView ivImageHead;

  /**
   * Typed as a plain View, so bind does no cast on it and accepts a view of any class under this
   * ID.
   */
  public final View ivTransition;

  public final AppCompatTextView tvMyAvatars;

  private ItemMainAvatarHeadBinding(ConstraintLayout rootView,
      LottieAnimationView animBtnCreateNew, ConstraintLayout btnCreateNew,
      AppCompatTextView btnTextCreateNew, AppCompatImageView ivImageHead,
      View ivTransition, AppCompatTextView tvMyAvatars) {
    this.rootView = rootView;
    this.animBtnCreateNew = animBtnCreateNew;
    this.btnCreateNew = btnCreateNew;
    this.btnTextCreateNew = btnTextCreateNew;
    this.ivImageHead = ivImageHead;
    this.ivTransition = ivTransition;
    this.tvMyAvatars = tvMyAvatars;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMainAvatarHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainAvatarHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout parameters; the view
    // is added explicitly below.
    View root = inflater.inflate(R.layout.item_main_avatar_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainAvatarHeadBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the failed ID; the checks
    // run in field order.
    missingId: {
      id = R.id.anim_btn_create_new;
      LottieAnimationView animBtnCreateNew = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBtnCreateNew == null) {
        break missingId;
      }

      id = R.id.btn_create_new;
      ConstraintLayout btnCreateNew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.btn_text_create_new;
      AppCompatTextView btnTextCreateNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTextCreateNew == null) {
        break missingId;
      }

      id = R.id.iv_image_head;
      AppCompatImageView ivImageHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageHead == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      // There is no cast here, so only a null result can stop the binding at this step.
      View ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.tv_my_avatars;
      AppCompatTextView tvMyAvatars = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatars == null) {
        break missingId;
      }

      // The root cast is the only check on the root's type; a root of another class throws
      // ClassCastException here, after all children have been found.
      return new ItemMainAvatarHeadBinding((ConstraintLayout) rootView, animBtnCreateNew,
          btnCreateNew, btnTextCreateNew, ivImageHead, ivTransition, tvMyAvatars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
