/*
 * Binds the ten named views of the fragment_avatar_task_list layout under a ConstraintLayout root:
 * back and create-new controls, the task RecyclerView, the empty icon and text, a title, an ad
 * container and spacing views. Callers use inflate to build the layout, or bind on an existing
 * tree. bind resolves the views in a fixed order and throws, naming the first missing id, so a
 * constructed binding always holds all ten. The fields are final and public, so users of the
 * binding read the views straight from it.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentAvatarTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Declared as a ConstraintLayout rather than a button class; bind casts the view under
   * btn_create_new to ConstraintLayout, so the layout must use that container type there.
   */
  @NonNull
  public final ConstraintLayout btnCreateNew;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final FrameLayout notch;

  /**
   * bind casts to androidx RecyclerView, so a RecyclerView subclass in the layout also passes.
   */
  @NonNull
  public final RecyclerView rvTaskList;

  /**
   * Plain View, so any view class with the top_space id passes bind without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvCreateNew;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that bind has already checked for null. The parameter order must match the
   * argument order in bind's return statement: tvCreateNew, tvEmpty and tvTitle share a type, so
   * swapping two of them would still compile and bind the wrong view.
   */
  private FragmentAvatarTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout btnCreateNew, @NonNull AppCompatImageView ivEmptyIcon,
      @NonNull FrameLayout notch, @NonNull RecyclerView rvTaskList, @NonNull View topSpace,
      @NonNull AppCompatTextView tvCreateNew, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBack = btnBack;
    this.btnCreateNew = btnCreateNew;
    this.ivEmptyIcon = ivEmptyIcon;
    this.notch = notch;
    this.rvTaskList = rvTaskList;
    this.topSpace = topSpace;
    this.tvCreateNew = tvCreateNew;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; the addView below does
    // that once when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_avatar_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarTaskListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_new;
      ConstraintLayout btnCreateNew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_create_new;
      AppCompatTextView tvCreateNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNew == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all ten lookups pass.
      return new FragmentAvatarTaskListBinding((ConstraintLayout) rootView, adLayout, btnBack,
          btnCreateNew, ivEmptyIcon, notch, rvTaskList, topSpace, tvCreateNew, tvEmpty, tvTitle);
    }
    // For example, if tv_empty is missing, the first eight lookups have passed and id equals
    // R.id.tv_empty here, so the message ends with id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
