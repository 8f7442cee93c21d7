/*
 * Binds the item_credits_detail layout, a ConstraintLayout row holding three text views. inflate
 * creates the row and bind resolves each text view by id, so callers set text through the fields
 * without their own findViewById calls. bind throws if any of the three is absent.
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

public final class ItemCreditsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.tv_action; like the other text fields, it is non-null in any instance bind
   * returns.
   */
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvScore;

  private ItemCreditsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so the returned binding wraps the row itself
    // rather than parent.
    View root = inflater.inflate(R.layout.item_credits_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditsDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Checks tv_action, tv_date and tv_score in turn; a failure at any point skips the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemCreditsDetailBinding((ConstraintLayout) rootView, tvAction, tvDate, tvScore);
    }
    // Message example: a missing tv_date gives text ending in id/tv_date, since getResourceName
    // returns the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
