/*
 * Binds the item_gender_spinner_video layout, whose root is a lone AppCompatTextView; bind checks
 * it for null and casts it, with no child lookups. Its structure matches the item_gender_spinner
 * binding, but it inflates a separate layout resource.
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

public final class ItemGenderSpinnerVideoBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemGenderSpinnerVideoBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderSpinnerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderSpinnerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender_spinner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderSpinnerVideoBinding bind(@NonNull View rootView) {
    // Only guard in bind: a null root fails here before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    return new ItemGenderSpinnerVideoBinding((AppCompatTextView) rootView);
  }
}
