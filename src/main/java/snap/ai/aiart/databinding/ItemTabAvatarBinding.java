/*
 * Binds the item_tab_avatar layout, which has a ConstraintLayout root and two required text views,
 * tvSelectTab and tvUnselectTab. The inflate overloads end in bind. bind finds each text view by
 * id and fails on the first one that is missing.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemTabAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectTab;

  @NonNull
  public final AppCompatTextView tvUnselectTab;

  private ItemTabAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSelectTab, @NonNull AppCompatTextView tvUnselectTab) {
    this.rootView = rootView;
    this.tvSelectTab = tvSelectTab;
    this.tvUnselectTab = tvUnselectTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root's XML layout
    // parameters are not resolved against any parent.
    View root = inflater.inflate(R.layout.item_tab_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run tv_select_tab first and tv_unselect_tab second. If both are missing, the
      // error names only tv_select_tab.
      id = R.id.tv_select_tab;
      AppCompatTextView tvSelectTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTab == null) {
        break missingId;
      }

      id = R.id.tv_unselect_tab;
      AppCompatTextView tvUnselectTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectTab == null) {
        break missingId;
      }

      // Both children are non-null at this point, which matches the @NonNull fields. The root cast
      // requires the layout's top element to be a ConstraintLayout.
      return new ItemTabAvatarBinding((ConstraintLayout) rootView, tvSelectTab, tvUnselectTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
