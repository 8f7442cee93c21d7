/*
 * Gives typed access to the six child views of the dialog_retake_confirm_discard layout under a
 * LinearLayout root. Inflation ends in bind, which resolves btn_close, btn_leave, btn_save,
 * iv_error_tip, tv_error_tip and tv_title in that order and builds the holder only when every one
 * is found. Several of these ids also appear in DialogEnableNotificationBinding. That causes no
 * clash, because each lookup searches only below the rootView it is given.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class DialogRetakeConfirmDiscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnLeave;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView ivErrorTip;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the call in bind. btnLeave and btnSave share a type, so swapping
   * them compiles but binds each field to the other view.
   */
  private DialogRetakeConfirmDiscardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnLeave,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView ivErrorTip,
      @NonNull AppCompatTextView tvErrorTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeave = btnLeave;
    this.btnSave = btnSave;
    this.ivErrorTip = ivErrorTip;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetakeConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing here adds it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetakeConfirmDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, when asked for, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retake_confirm_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetakeConfirmDiscardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      AppCompatTextView btnLeave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_error_tip;
      AppCompatImageView ivErrorTip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      AppCompatTextView tvErrorTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after the six lookups, so a wrong root class is reported
      // only once the child checks pass.
      return new DialogRetakeConfirmDiscardBinding((LinearLayout) rootView, btnClose, btnLeave,
          btnSave, ivErrorTip, tvErrorTip, tvTitle);
    }
    // Example: a layout without btn_save leaves id as R.id.btn_save, so the message names it and
    // the checks for the three ids after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
