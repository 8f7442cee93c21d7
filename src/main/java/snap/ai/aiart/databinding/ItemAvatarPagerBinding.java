/*
 * Binds the item_avatar_pager layout, which pairs a nested RecyclerView with an arrow image and
 * two text views under a ConstraintLayout root. inflate produces the tree and defers to bind. bind
 * resolves the four children in declaration order and either returns a complete holder or throws
 * for the first id it cannot find. The holder keeps no state beyond these view references, so one
 * can be built per inflated item.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemAvatarPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  private ItemAvatarPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvIntroduction) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.ivArrowRight = ivArrowRight;
    this.tvCategoryName = tvCategoryName;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the method returns the item's own
    // binding even when it is attached, never a binding of the parent.
    View root = inflater.inflate(R.layout.item_avatar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      // A view found under this id but of another class fails the cast with ClassCastException;
      // only a completely absent view reaches the missing-id exception.
      RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      // tvCategoryName and tvIntroduction share a type, so only their distinct ids keep the two
      // fields from being swapped.
      AppCompatTextView tvCategoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      AppCompatTextView tvIntroduction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // All four references are non-null at this point, which is what the NonNull annotations on
      // the fields rely on.
      return new ItemAvatarPagerBinding((ConstraintLayout) rootView, childRecyclerView,
          ivArrowRight, tvCategoryName, tvIntroduction);
    }
    // id still holds the value from the last lookup that ran, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
