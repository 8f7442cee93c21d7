/*
 * Wraps the item_main_style_grid layout, whose root is itself the RecyclerView exposed as
 * recyclerViewGrid. bind performs no child lookups, so it cannot fail on a missing id; it only
 * rejects a null root and casts the root.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemMainStyleGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewGrid;

  private ItemMainStyleGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewGrid) {
    this.rootView = rootView;
    this.recyclerViewGrid = recyclerViewGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStyleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainStyleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_style_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStyleGridBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id error path used in the other bind
    // methods; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerViewGrid = (RecyclerView) rootView;

    // rootView and recyclerViewGrid end up as the same RecyclerView, so getRoot and the field are
    // interchangeable.
    return new ItemMainStyleGridBinding((RecyclerView) rootView, recyclerViewGrid);
  }
}
