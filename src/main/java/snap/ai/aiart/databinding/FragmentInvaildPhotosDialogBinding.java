/*
 * Binds the fragment_invaild_photos_dialog layout, whose root is a LinearLayout, to four typed
 * child views. inflate creates the tree, attaches it to a parent if asked, and then hands it to
 * bind. bind resolves btnClose, btnReselect, ivErrorTip and tvErrorTip in that order. A missing id
 * stops binding with a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentInvaildPhotosDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as a plain TextView rather than the AppCompat class used for tvErrorTip, so bind's cast
   * accepts any TextView subclass here.
   */
  @NonNull
  public final TextView btnReselect;

  @NonNull
  public final AppCompatImageView ivErrorTip;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  private FragmentInvaildPhotosDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnReselect,
      @NonNull AppCompatImageView ivErrorTip, @NonNull AppCompatTextView tvErrorTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReselect = btnReselect;
    this.ivErrorTip = ivErrorTip;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvaildPhotosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvaildPhotosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw; with false, parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_invaild_photos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvaildPhotosDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path names the view that failed. For example, if the
    // first two lookups succeed and ivErrorTip returns null, the message names ivErrorTip.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReselect;
      TextView btnReselect = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnReselect);
      if (btnReselect == null) {
        break missingId;
      }

      id = R.id.ivErrorTip;
      AppCompatImageView ivErrorTip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivErrorTip);
      if (ivErrorTip == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      AppCompatTextView tvErrorTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvErrorTip);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentInvaildPhotosDialogBinding((LinearLayout) rootView, btnClose, btnReselect,
          ivErrorTip, tvErrorTip);
    }
    // Resolves the recorded id to its resource name so the exception names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
