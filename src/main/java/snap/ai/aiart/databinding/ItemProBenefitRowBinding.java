/*
 * Binds the item_pro_benefit_row layout, a ConstraintLayout root with a cross image, a checkmark
 * image and a title text view. The inflate overloads create the tree and delegate to bind. bind
 * looks up the three children in order and returns a binding only when all exist, so callers can
 * use every field without null checks. Any missing child ends in an exception naming its id.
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

public final class ItemProBenefitRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBasicCross;

  @NonNull
  public final AppCompatImageView ivProCheckmark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProBenefitRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBasicCross, @NonNull AppCompatImageView ivProCheckmark,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBasicCross = ivBasicCross;
    this.ivProCheckmark = ivProCheckmark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProBenefitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProBenefitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below attaches the root
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_benefit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProBenefitRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup. A null result breaks out with id on that view, so, for
    // example, a missing iv_pro_checkmark is reported even if tv_title is also absent.
    missingId: {
      id = R.id.iv_basic_cross;
      AppCompatImageView ivBasicCross = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicCross == null) {
        break missingId;
      }

      id = R.id.iv_pro_checkmark;
      AppCompatImageView ivProCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheckmark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProBenefitRowBinding((ConstraintLayout) rootView, ivBasicCross, ivProCheckmark,
          tvTitle);
    }
    // Reached only by a break, so the name in the message always refers to a view that was
    // searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
