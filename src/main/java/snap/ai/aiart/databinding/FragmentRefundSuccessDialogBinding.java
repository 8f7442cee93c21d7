/*
 * Binds the fragment_refund_success_dialog layout. bind looks up btn_ok, iv_image, tv_content and
 * tv_title in that order and throws a NullPointerException naming the first missing ID. Otherwise
 * it builds the binding, using the root as both rootView and dialogCard. inflate creates the tree
 * and optionally adds it to a parent before calling bind.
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

public final class FragmentRefundSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  /**
   * The same object as the root: bind passes the cast root for both fields, so getRoot() ==
   * dialogCard holds for every instance.
   */
  @NonNull
  public final ConstraintLayout dialogCard;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRefundSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull ConstraintLayout dialogCard,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogCard = dialogCard;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here yields layout parameters only. Attaching happens below and fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_refund_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An attached root stays in parent even if bind then throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot hit the null check and leaves id
      // unchanged. Only a root that is not a ConstraintLayout fails here, with a
      // ClassCastException.
      ConstraintLayout dialogCard = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRefundSuccessDialogBinding((ConstraintLayout) rootView, btnOk, dialogCard,
          ivImage, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
