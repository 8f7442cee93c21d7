/*
 * Binds the two buttons of the fragment_avatar_save_dialog layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, which finds btn_save_all and then
 * btn_save_liked and throws, naming the first one that is missing.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentAvatarSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSaveAll;

  /**
   * Typed as plain TextView, not AppCompatTextView like btnSaveAll, so the layout entry under
   * btn_save_liked only needs to be some TextView.
   */
  @NonNull
  public final TextView btnSaveLiked;

  private FragmentAvatarSaveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSaveAll, @NonNull TextView btnSaveLiked) {
    this.rootView = rootView;
    this.btnSaveAll = btnSaveAll;
    this.btnSaveLiked = btnSaveLiked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // optional addView then attaches it once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avatar_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarSaveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the error below names that view.
    missingId: {
      id = R.id.btn_save_all;
      AppCompatTextView btnSaveAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAll == null) {
        break missingId;
      }

      id = R.id.btn_save_liked;
      TextView btnSaveLiked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLiked == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast after both lookups
      // pass.
      return new FragmentAvatarSaveDialogBinding((LinearLayout) rootView, btnSaveAll, btnSaveLiked);
    }
    // For example, a missing btn_save_liked is reported by its resource name of the form
    // package:id/btn_save_liked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
