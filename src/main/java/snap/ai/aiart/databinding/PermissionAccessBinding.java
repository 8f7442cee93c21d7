/*
 * Binds a permission-prompt layout whose root is a ConstraintLayout, keeping references to one
 * button, a close image, an image and a rationale text. The inflate overloads inflate
 * permission_access and pass the root to bind. bind looks up the four IDs in order and throws on
 * the first one that is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class PermissionAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvRequestRationale;

  /**
   * Only bind calls this, after every lookup has succeeded, so fields are never null.
   */
  private PermissionAccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAllow,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvRequestRationale) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.tvRequestRationale = tvRequestRationale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PermissionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAccessBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves id at that ID and breaks to the throw below.
    missingId: {
      id = R.id.btnAllow;
      // btnAllow is cast only to TextView, so any TextView subclass under that ID is accepted.
      TextView btnAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvRequestRationale;
      AppCompatTextView tvRequestRationale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRationale == null) {
        break missingId;
      }

      // Succeeds only if rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new PermissionAccessBinding((ConstraintLayout) rootView, btnAllow, btnClose, ivImage,
          tvRequestRationale);
    }
    // For example, if ivImage is absent, btnAllow and btnClose were already found and the message
    // names the ivImage resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
