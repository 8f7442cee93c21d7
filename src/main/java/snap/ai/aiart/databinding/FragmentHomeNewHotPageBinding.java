/*
 * Binds the fragment_home_new_hot_page layout, whose root is a NestedScrollableHost holding one
 * ScrollRecyclerView. inflate builds the tree detached and passes it to bind. bind finds the list
 * by ID, casts the root to NestedScrollableHost, and fails with a named error if the list is
 * missing.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NestedScrollableHost;
import snap.ai.aiart.widget.ScrollRecyclerView;

public final class FragmentHomeNewHotPageBinding implements ViewBinding {
   @NonNull
   private final NestedScrollableHost rootView;

   /**
    * The only child that bind requires. Setting up its adapter and layout manager is left to
    * callers.
    */
   @NonNull
   public final ScrollRecyclerView rv;

   private FragmentHomeNewHotPageBinding(@NonNull NestedScrollableHost rootView,
      @NonNull ScrollRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewHotPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewHotPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new_hot_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewHotPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      ScrollRecyclerView rv = (ScrollRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The root must be a NestedScrollableHost. Any other class throws ClassCastException here.
      return new FragmentHomeNewHotPageBinding((NestedScrollableHost) rootView, rv);
    }
    // The only reachable case is a missing rv, so this message always names R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
