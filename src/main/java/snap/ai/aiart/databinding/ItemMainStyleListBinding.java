/*
 * Binds the item_main_style_list layout: two image views, a RecyclerView and a title TextView
 * beneath a ConstraintLayout root. bind resolves btnMore, ivNew, recyclerViewImageStyle and
 * tvListTitle in that order. It stops at the first absent id and throws with that id's resource
 * name, so the constructor runs only when all four were found.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemMainStyleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * A separate view from the root, found among the descendants by id, unlike
   * ItemMainStyleGridBinding where the RecyclerView is the root itself.
   */
  @NonNull
  public final RecyclerView recyclerViewImageStyle;

  @NonNull
  public final TextView tvListTitle;

  private ItemMainStyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView ivNew,
      @NonNull RecyclerView recyclerViewImageStyle, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivNew = ivNew;
    this.recyclerViewImageStyle = recyclerViewImageStyle;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so its layout attributes become LayoutParams for
    // that parent. The addView below follows only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStyleListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the block can name the view that broke
    // the sequence. For example, a layout lacking both ivNew and tvListTitle is reported as
    // missing ivNew.
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnMore);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivNew;
      AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNew);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.recyclerViewImageStyle;
      RecyclerView recyclerViewImageStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewImageStyle);
      if (recyclerViewImageStyle == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvListTitle);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemMainStyleListBinding((ConstraintLayout) rootView, btnMore, ivNew,
          recyclerViewImageStyle, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception leaves no binding behind, so no caller ever sees these fields partly
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
