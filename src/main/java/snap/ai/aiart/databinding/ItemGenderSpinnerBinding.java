/*
 * Binds the item_gender_spinner layout, whose root is itself a single AppCompatTextView with no
 * child views to look up. bind only checks the root for null and casts it, so the binding exposes
 * nothing beyond getRoot.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemGenderSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemGenderSpinnerBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is caught; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an AppCompatTextView.
    return new ItemGenderSpinnerBinding((AppCompatTextView) rootView);
  }
}
