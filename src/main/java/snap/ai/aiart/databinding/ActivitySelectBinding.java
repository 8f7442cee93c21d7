/*
 * Binds the activity_select layout: inflate builds the view tree and bind looks up thirteen child
 * views in a fixed order, throwing on the first one absent, before the private constructor stores
 * them with the ConstraintLayout root. Each field is final and filled once, so it keeps the same
 * view for the binding's life. The root must be a ConstraintLayout, since bind casts it to one
 * after all lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NewFeatureHintView;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarGuideLayout;

  @NonNull
  public final ConstraintLayout avatarGuideView;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final ConstraintLayout guideContainer;

  /**
   * guideViewBg is held as a plain View, and its lookup in bind needs no cast.
   */
  @NonNull
  public final View guideViewBg;

  /**
   * Looked up under the camel-case id ivAvatarsGuide, unlike most ids here, so the id must match
   * that exact spelling in the layout.
   */
  @NonNull
  public final AppCompatImageView ivAvatarsGuide;

  @NonNull
  public final AppCompatImageView ivDotGuide;

  /**
   * NewFeatureHintView is the app's own widget class; the view under my_avatar_guide_view must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final NewFeatureHintView myAvatarGuideView;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout taskListContainer;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvMyAvatarsGuide;

  /**
   * ViewPager2 comes from androidx.viewpager2; bind casts to it, so view_pager must be declared
   * with that class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, always with all thirteen views non-null.
   */
  private ActivitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarGuideLayout, @NonNull ConstraintLayout avatarGuideView,
      @NonNull FrameLayout fullContainer, @NonNull ConstraintLayout guideContainer,
      @NonNull View guideViewBg, @NonNull AppCompatImageView ivAvatarsGuide,
      @NonNull AppCompatImageView ivDotGuide, @NonNull NewFeatureHintView myAvatarGuideView,
      @NonNull FrameLayout notch, @NonNull FrameLayout taskListContainer, @NonNull View topSpace,
      @NonNull AppCompatTextView tvMyAvatarsGuide, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarGuideLayout = avatarGuideLayout;
    this.avatarGuideView = avatarGuideView;
    this.fullContainer = fullContainer;
    this.guideContainer = guideContainer;
    this.guideViewBg = guideViewBg;
    this.ivAvatarsGuide = ivAvatarsGuide;
    this.ivDotGuide = ivDotGuide;
    this.myAvatarGuideView = myAvatarGuideView;
    this.notch = notch;
    this.taskListContainer = taskListContainer;
    this.topSpace = topSpace;
    this.tvMyAvatarsGuide = tvMyAvatarsGuide;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params; attaching is done
    // separately before bind runs.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from activity_select; a view of another class under an id
   * makes the cast throw ClassCastException.
   */
  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id just tried.
    missingId: {
      id = R.id.avatar_guide_layout;
      FrameLayout avatarGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarGuideLayout == null) {
        break missingId;
      }

      id = R.id.avatar_guide_view;
      ConstraintLayout avatarGuideView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarGuideView == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.guide_container;
      ConstraintLayout guideContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guide_view_bg;
      View guideViewBg = ViewBindings.findChildViewById(rootView, id);
      if (guideViewBg == null) {
        break missingId;
      }

      id = R.id.ivAvatarsGuide;
      AppCompatImageView ivAvatarsGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarsGuide == null) {
        break missingId;
      }

      id = R.id.iv_dot_guide;
      AppCompatImageView ivDotGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDotGuide == null) {
        break missingId;
      }

      id = R.id.my_avatar_guide_view;
      NewFeatureHintView myAvatarGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (myAvatarGuideView == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.task_list_container;
      FrameLayout taskListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskListContainer == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Also looked up under a camel-case id, tvMyAvatarsGuide, so renaming it in the layout means
      // renaming it here.
      id = R.id.tvMyAvatarsGuide;
      AppCompatTextView tvMyAvatarsGuide = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarsGuide == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivitySelectBinding((ConstraintLayout) rootView, avatarGuideLayout,
          avatarGuideView, fullContainer, guideContainer, guideViewBg, ivAvatarsGuide, ivDotGuide,
          myAvatarGuideView, notch, taskListContainer, topSpace, tvMyAvatarsGuide, viewPager);
    }
    // For example, if guide_container and view_pager are both absent, the search stops at
    // guide_container and only that id is named, as package:id/guide_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
