/*
 * Gives typed access to the views of the activity_result_avatar layout. The inflate overloads
 * inflate that layout and hand the root to bind. bind looks up fourteen required children by ID in
 * a fixed order and stores them with the root in final fields through the private constructor. The
 * first child it cannot find stops the search and raises a NullPointerException naming its
 * resource. The root is reachable only through getRoot and must be a ConstraintLayout.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import snap.ai.aiart.R;

public final class ActivityResultAvatarBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animComplete;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final FrameLayout enhanceLayout;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView layoutTopTitle;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Declared as plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after every lookup returned non-null. Several parameters share a type,
   * such as the five FrameLayouts, so their order must match the fields exactly.
   */
  private ActivityResultAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animComplete, @NonNull AppCompatTextView btnSave,
      @NonNull FrameLayout enhanceLayout, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutTopBar,
      @NonNull AppCompatTextView layoutTopTitle, @NonNull FrameLayout notch,
      @NonNull FrameLayout popLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressLayout, @NonNull TabLayout tab, @NonNull View topSpace,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.animComplete = animComplete;
    this.btnSave = btnSave;
    this.enhanceLayout = enhanceLayout;
    this.fullContainer = fullContainer;
    this.ivBack = ivBack;
    this.layoutTopBar = layoutTopBar;
    this.layoutTopTitle = layoutTopTitle;
    this.notch = notch;
    this.popLayout = popLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.tab = tab;
    this.topSpace = topSpace;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build parameters from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned. parent is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_result_avatar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultAvatarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup after a break.
    int id;
    // A null result breaks to the error path and skips later lookups. For example, if btn_save is
    // absent, id equals R.id.btn_save and the message names it, even if views further down are
    // also missing.
    missingId: {
      id = R.id.anim_complete;
      // A view with this ID but another class makes the cast throw ClassCastException rather than
      // the missing-view exception.
      LottieAnimationView animComplete = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animComplete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.enhance_layout;
      FrameLayout enhanceLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (enhanceLayout == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      ConstraintLayout layoutTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      AppCompatTextView layoutTopTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a ConstraintLayout throws
      // ClassCastException only at this point, after all lookups succeeded.
      return new ActivityResultAvatarBinding((ConstraintLayout) rootView, animComplete, btnSave,
          enhanceLayout, fullContainer, ivBack, layoutTopBar, layoutTopTitle, notch, popLayout,
          progress, progressLayout, tab, topSpace, vp);
    }
    // Reached only through a break; the resource name makes the message readable in place of the
    // bare numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
