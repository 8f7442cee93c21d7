/*
 * Binds the fragment_refund_confirm_email layout. inflate builds the tree and passes its root to
 * bind. bind looks up four child IDs in order, throws a NullPointerException naming the first one
 * missing, and otherwise builds the binding. The root serves as both rootView and dialogCard.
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

public final class FragmentRefundConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnYes;

  /**
   * Not a separate child: bind assigns the root itself, so dialogCard and getRoot() return the
   * same object and changes made through either one affect the same view.
   */
  @NonNull
  public final ConstraintLayout dialogCard;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRefundConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEdit, @NonNull AppCompatTextView btnYes,
      @NonNull ConstraintLayout dialogCard, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnYes = btnYes;
    this.dialogCard = dialogCard;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      AppCompatTextView btnEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so id still holds R.id.btn_yes. Each later step
      // reassigns id before its own lookup, which keeps the error message accurate.
      ConstraintLayout dialogCard = (ConstraintLayout) rootView;

      id = R.id.tv_email;
      AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRefundConfirmEmailBinding((ConstraintLayout) rootView, btnEdit, btnYes,
          dialogCard, tvEmail, tvTitle);
    }
    // Resolves the ID left in id by the step that failed, such as the tv_email ID when that lookup
    // is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
