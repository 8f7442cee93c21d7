/*
 * Holds typed references to the views of the live-photo selection dialog: a list, a create button
 * with its label, limit and prompt texts, and framing views, each in a final field. inflate builds
 * the tree detached, adds it to the parent only on request, and passes the root to bind. bind
 * checks eleven ids below the root in order and throws a NullPointerException naming the first one
 * that is absent. No field here aliases the root, so getRoot is the only way to reach it.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentSelectLivePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final FrameLayout layoutLine;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final RecyclerView rvLivePhoto;

  /**
   * Plain View fields such as topLayout and topSpace skip the cast in bind, so their class in the
   * layout may change freely.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvLimitTimes;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and four AppCompatTextView and two FrameLayout among them share a
   * type, so an argument order mismatch would compile unnoticed.
   */
  private FragmentSelectLivePhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnCreate,
      @NonNull FrameLayout layoutLine, @NonNull FrameLayout notch,
      @NonNull RecyclerView rvLivePhoto, @NonNull View topLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvLimitTimes,
      @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreate = btnCreate;
    this.layoutLine = layoutLine;
    this.notch = notch;
    this.rvLivePhoto = rvLivePhoto;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tvCreate = tvCreate;
    this.tvLimitTimes = tvLimitTimes;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLivePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLivePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind always runs on the
    // same detached-then-added root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_live_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLivePhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A break carries the failing id out of this block. The return at the end is reached only when
    // all eleven lookups succeed.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches below rootView. A view of a different class under this id makes
      // the cast throw ClassCastException, which the null check does not catch.
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btn_create);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.layout_line;
      FrameLayout layoutLine = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_line);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      id = R.id.rv_live_photo;
      RecyclerView rvLivePhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_live_photo);
      if (rvLivePhoto == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_limit_times;
      AppCompatTextView tvLimitTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit_times);
      if (tvLimitTimes == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is the only check of the root's type, and it runs after all lookups, so a root
      // that is not a ConstraintLayout fails here rather than early.
      return new FragmentSelectLivePhotoDialogBinding((ConstraintLayout) rootView, bottomLayout,
          btnCreate, layoutLine, notch, rvLivePhoto, topLayout, topSpace, tvCreate, tvLimitTimes,
          tvPrompt, tvTitle);
    }
    // For example, if tv_limit_times is absent, the eight lookups before it succeed, id holds
    // R.id.tv_limit_times, and tv_prompt and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
