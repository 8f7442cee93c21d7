/*
 * Binds the item_choose_expression layout, whose children include a nested ConstraintLayout
 * container, a LinearLayout title row, a NoTouchRecyclerView and a text view. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * paths end in bind, which resolves the five children by id before the private constructor stores
 * them. The outer ConstraintLayout is kept separately as the root returned by getRoot.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NoTouchRecyclerView;

public final class ItemChooseExpressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRetakeItemContainer;

  @NonNull
  public final AppCompatImageView ivRetakeTryFree;

  @NonNull
  public final LinearLayout llRetakeTitle;

  /**
   * bind assigns the lookup result to this type, so a view of another class under rv_retake_item
   * raises ClassCastException at that assignment.
   */
  @NonNull
  public final NoTouchRecyclerView rvRetakeItem;

  @NonNull
  public final AppCompatTextView tvRetakeName;

  private ItemChooseExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRetakeItemContainer,
      @NonNull AppCompatImageView ivRetakeTryFree, @NonNull LinearLayout llRetakeTitle,
      @NonNull NoTouchRecyclerView rvRetakeItem, @NonNull AppCompatTextView tvRetakeName) {
    this.rootView = rootView;
    this.clRetakeItemContainer = clRetakeItemContainer;
    this.ivRetakeTryFree = ivRetakeTryFree;
    this.llRetakeTitle = llRetakeTitle;
    this.rvRetakeItem = rvRetakeItem;
    this.tvRetakeName = tvRetakeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_expression, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseExpressionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // In this labeled block a null lookup breaks out past the return, so control reaches the throw
    // only when a child is missing, and id then holds that child's id.
    missingId: {
      id = R.id.cl_retake_item_container;
      ConstraintLayout clRetakeItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRetakeItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_retake_try_free;
      AppCompatImageView ivRetakeTryFree = ViewBindings.findChildViewById(rootView, id);
      if (ivRetakeTryFree == null) {
        break missingId;
      }

      id = R.id.ll_retake_title;
      LinearLayout llRetakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRetakeTitle == null) {
        break missingId;
      }

      id = R.id.rv_retake_item;
      NoTouchRecyclerView rvRetakeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRetakeItem == null) {
        break missingId;
      }

      id = R.id.tv_retake_name;
      AppCompatTextView tvRetakeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetakeName == null) {
        break missingId;
      }

      // rootView is cast rather than looked up; the cast succeeds only if the layout's top element
      // is a ConstraintLayout.
      return new ItemChooseExpressionBinding((ConstraintLayout) rootView, clRetakeItemContainer,
          ivRetakeTryFree, llRetakeTitle, rvRetakeItem, tvRetakeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
