/*
 * Binds the activity_retake layout: inflate builds the view tree, and bind collects fourteen child
 * views, throwing if any is absent, before the private constructor stores them with the
 * ConstraintLayout root. Fields are final and filled once, so each keeps the same view reference
 * for the life of the binding. The lookup order in bind matches the constructor's parameter order
 * and the field order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ActivityRetakeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animComplete;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView createIv;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * fragmentMoreTypeContent is a FrameLayout while moreTypeContentBackground is a plain View; only
   * the second lookup in bind needs no cast.
   */
  @NonNull
  public final FrameLayout fragmentMoreTypeContent;

  @NonNull
  public final View moreTypeContentBackground;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  /**
   * progress is a ProgressBar and progressLayout a FrameLayout; bind checks each under its own id,
   * so both must exist in the layout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * The layout must declare RecyclerView or a subclass under recycler_view, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  /**
   * Private, so only bind creates instances, and only after every view passed the null check.
   */
  private ActivityRetakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animComplete, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatImageView createIv, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout fragmentMoreTypeContent, @NonNull View moreTypeContentBackground,
      @NonNull FrameLayout notch, @NonNull FrameLayout popLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView saveTv, @NonNull ConstraintLayout topBar,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.animComplete = animComplete;
    this.backIv = backIv;
    this.createIv = createIv;
    this.flLoading = flLoading;
    this.fragmentMoreTypeContent = fragmentMoreTypeContent;
    this.moreTypeContentBackground = moreTypeContentBackground;
    this.notch = notch;
    this.popLayout = popLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.topBar = topBar;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityRetakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching happens
    // below, before bind runs.
    View root = inflater.inflate(R.layout.activity_retake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from activity_retake; a view whose class differs from its field
   * type makes the cast throw ClassCastException.
   */
  @NonNull
  public static ActivityRetakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw below with id still set to that lookup's id.
    missingId: {
      id = R.id.anim_complete;
      LottieAnimationView animComplete = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animComplete == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.create_iv;
      AppCompatImageView createIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (createIv == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fragment_more_type_content;
      FrameLayout fragmentMoreTypeContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreTypeContent == null) {
        break missingId;
      }

      id = R.id.more_type_content_background;
      // Held as a plain View, so any view class under this id is accepted.
      View moreTypeContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (moreTypeContentBackground == null) {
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

      id = R.id.progress_layout;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_tv;
      AppCompatTextView saveTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ActivityRetakeBinding((ConstraintLayout) rootView, animComplete, backIv, createIv,
          flLoading, fragmentMoreTypeContent, moreTypeContentBackground, notch, popLayout, progress,
          progressLayout, recyclerView, saveTv, topBar, topSpace);
    }
    // For example, if anim_complete is missing, id still equals R.id.anim_complete, no later id is
    // checked, and the message names that id as package:id/anim_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
