/*
 * Binds fragment_limits_dialog, which has a ConstraintLayout root, to seven typed children: exit,
 * go-pro and unlock-more controls, a bell icon, an inner dialog layout and two text views. inflate
 * builds the tree and delegates to bind. bind checks the ids in declaration order and either
 * returns a fully populated object or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentLimitsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  /**
   * btnGoPro and btnUnlockMore are typed as text views even though their names suggest buttons, so
   * bind's casts expect AppCompatTextView under these ids.
   */
  @NonNull
  public final AppCompatTextView btnGoPro;

  @NonNull
  public final AppCompatTextView btnUnlockMore;

  @NonNull
  public final AppCompatImageView iconBell;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; bind finds it by id among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final AppCompatTextView tvProPrice;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  /**
   * Private; bind calls it only after all seven children were found.
   */
  private FragmentLimitsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull AppCompatTextView btnGoPro,
      @NonNull AppCompatTextView btnUnlockMore, @NonNull AppCompatImageView iconBell,
      @NonNull ConstraintLayout layoutDialog, @NonNull AppCompatTextView tvProPrice,
      @NonNull AppCompatTextView tvSubscribe) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnGoPro = btnGoPro;
    this.btnUnlockMore = btnUnlockMore;
    this.iconBell = iconBell;
    this.layoutDialog = layoutDialog;
    this.tvProPrice = tvProPrice;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_limits_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitsDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If btnExit through iconBell are found but layoutDialog is
    // not, id is left at layoutDialog and the message names it.
    int id;
    missingId: {
      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnGoPro;
      AppCompatTextView btnGoPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnGoPro);
      if (btnGoPro == null) {
        break missingId;
      }

      id = R.id.btnUnlockMore;
      AppCompatTextView btnUnlockMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnUnlockMore);
      if (btnUnlockMore == null) {
        break missingId;
      }

      id = R.id.iconBell;
      AppCompatImageView iconBell = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconBell);
      if (iconBell == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      // A view of another type under this id throws ClassCastException rather than the
      // missing-view NullPointerException.
      ConstraintLayout layoutDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDialog);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tvProPrice;
      AppCompatTextView tvProPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProPrice);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      AppCompatTextView tvSubscribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentLimitsDialogBinding((ConstraintLayout) rootView, btnExit, btnGoPro,
          btnUnlockMore, iconBell, layoutDialog, tvProPrice, tvSubscribe);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
