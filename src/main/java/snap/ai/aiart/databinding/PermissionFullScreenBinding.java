/*
 * Binds a full-screen permission layout whose root is a ConstraintLayout, holding references to
 * ten views inside it, including close and settings buttons, an image, a notch frame, a spacer and
 * several text views. The inflate overloads inflate permission_full_screen and delegate to bind.
 * bind performs the lookups in a fixed order and either constructs the object or throws a
 * NullPointerException naming the first absent ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

/**
 * Instances exist only through bind, so every field refers to a view found under the root.
 */
public final class PermissionFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnGoSettings;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout notch;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvOpenSettings;

  @NonNull
  public final AppCompatTextView tvRequestRationale;

  /**
   * Held as a LinearLayout, since bind casts the view found under tvStep to that type.
   */
  @NonNull
  public final LinearLayout tvStep;

  @NonNull
  public final AppCompatTextView tvTapPermissions;

  @NonNull
  public final AppCompatTextView tvTurnOnStorage;

  /**
   * Stores the ten views and the root without checks; bind has already ensured none is null.
   */
  private PermissionFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnGoSettings,
      @NonNull AppCompatImageView ivImage, @NonNull FrameLayout notch, @NonNull View topSpace,
      @NonNull AppCompatTextView tvOpenSettings, @NonNull AppCompatTextView tvRequestRationale,
      @NonNull LinearLayout tvStep, @NonNull AppCompatTextView tvTapPermissions,
      @NonNull AppCompatTextView tvTurnOnStorage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoSettings = btnGoSettings;
    this.ivImage = ivImage;
    this.notch = notch;
    this.topSpace = topSpace;
    this.tvOpenSettings = tvOpenSettings;
    this.tvRequestRationale = tvRequestRationale;
    this.tvStep = tvStep;
    this.tvTapPermissions = tvTapPermissions;
    this.tvTurnOnStorage = tvTurnOnStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PermissionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a given parent still supplies layout
    // params; the root is attached by addView below when requested.
    View root = inflater.inflate(R.layout.permission_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out to the throw with id naming the view that failed.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoSettings;
      AppCompatTextView btnGoSettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoSettings == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_space;
      // No cast is needed here because the field type is View.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvOpenSettings;
      AppCompatTextView tvOpenSettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSettings == null) {
        break missingId;
      }

      id = R.id.tvRequestRationale;
      AppCompatTextView tvRequestRationale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRationale == null) {
        break missingId;
      }

      id = R.id.tvStep;
      // Throws ClassCastException if the view under this ID is not a LinearLayout.
      LinearLayout tvStep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTapPermissions;
      AppCompatTextView tvTapPermissions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTapPermissions == null) {
        break missingId;
      }

      id = R.id.tvTurnOnStorage;
      AppCompatTextView tvTurnOnStorage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnStorage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PermissionFullScreenBinding((ConstraintLayout) rootView, btnClose, btnGoSettings,
          ivImage, notch, topSpace, tvOpenSettings, tvRequestRationale, tvStep, tvTapPermissions,
          tvTurnOnStorage);
    }
    // For example, if top_space is missing, the four lookups before it succeed and the exception
    // message carries the resource name for top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
