/*
 * Binds the fragment_result_photo_feedback layout, a ConstraintLayout root holding layouts, image
 * views, an edit text, a nested scroll view, a list and text views. inflate builds the tree from
 * the resource, and bind finds sixteen child views by ID one after another before building the
 * holder. The root is used for both rootView and container. Any missing ID ends the bind with a
 * NullPointerException naming that ID, so a binding either has every field set or is never
 * created.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentResultPhotoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Held as plain View, like topLayout and topSpace, so no cast is applied and any view class with
   * this ID binds.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final AppCompatImageView otherSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentResultPhotoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout editLayout,
      @NonNull AppCompatEditText etInput, @NonNull View maskBg, @NonNull FrameLayout notch,
      @NonNull ConstraintLayout otherLayout, @NonNull AppCompatImageView otherSelect,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout scrollContainer,
      @NonNull NestedScrollView scrollView, @NonNull View topLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.container = container;
    this.editLayout = editLayout;
    this.etInput = etInput;
    this.maskBg = maskBg;
    this.notch = notch;
    this.otherLayout = otherLayout;
    this.otherSelect = otherSelect;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvOther = tvOther;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's ConstraintLayout, which bind casts;
    // attaching happens in the branch below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_photo_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPhotoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, which skips the
    // return and falls through to the error path.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so this step never breaks out. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, before edit_layout
      // or any later view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_layout;
      ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      // No cast is applied, so only the presence of mask_bg is checked.
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.other_layout;
      ConstraintLayout otherLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_select;
      AppCompatImageView otherSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherSelect == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both recyclerView and scroll_view are absent, only
      // recyclerView is reported, because the first break wins and scroll_view is never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ConstraintLayout scrollContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The arguments must follow the constructor's
      // parameter order, since many share the ConstraintLayout, AppCompatImageView or View types
      // and a swap between them would still compile.
      return new FragmentResultPhotoFeedbackBinding((ConstraintLayout) rootView, bottomLayout,
          btnClose, container, editLayout, etInput, maskBg, notch, otherLayout, otherSelect,
          recyclerView, scrollContainer, scrollView, topLayout, topSpace, tvFeedbackTitle, tvOther,
          tvSubmit);
    }
    // id still holds the first absent view's ID, which getResourceName turns into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
