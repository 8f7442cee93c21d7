/*
 * Gives typed access to the seven child views of the dialog_redeem_code layout under a
 * ConstraintLayout root, including an AppCompatEditText and a LottieAnimationView. inflate
 * produces the tree, and bind resolves each child by id in declaration order, constructing the
 * holder only when all are present. The binding stores view references only; reading the entered
 * text or driving the animation is left to callers through the public fields.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class DialogRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final AppCompatTextView btnRedeem;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * Kept as a plain View reference, so callers get no view-specific methods without casting it
   * themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieStatus;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNotNow, @NonNull AppCompatTextView btnRedeem,
      @NonNull AppCompatEditText etCode, @NonNull View line,
      @NonNull LottieAnimationView lottieStatus, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRedeem = btnRedeem;
    this.etCode = etCode;
    this.line = line;
    this.lottieStatus = lottieStatus;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the root is added to parent only
    // by the explicit addView below, at most once. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_not_now;
      AppCompatTextView btnNotNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      AppCompatTextView btnRedeem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast follows this lookup, so a view of any class with id line satisfies it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottie_status;
      // LottieAnimationView comes from the Lottie library. The cast fails with ClassCastException
      // if the layout uses another class for lottie_status.
      LottieAnimationView lottieStatus = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieStatus == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: with all seven children present, the root is cast to ConstraintLayout and
      // returned. With etCode missing, id is R.id.etCode and the exception below names it.
      return new DialogRedeemCodeBinding((ConstraintLayout) rootView, btnNotNow, btnRedeem, etCode,
          line, lottieStatus, tvLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
