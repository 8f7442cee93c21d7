/*
 * Binds the item_gender_button layout to three child views: a border view, a head image and a
 * gender text. bind checks border_view, iv_head and tv_gender in that order and returns a binding
 * only when all three exist under the root; the first absent one is named in a
 * NullPointerException. Both inflate variants route through bind, so inflation and manual binding
 * share the same checks.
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

public final class ItemGenderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind does not cast it and any view class in the layout satisfies this
   * field.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvGender;

  private ItemGenderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatTextView tvGender) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.ivHead = ivHead;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once every child lookup has succeeded.
      return new ItemGenderButtonBinding((ConstraintLayout) rootView, borderView, ivHead, tvGender);
    }
    // Example: with border_view and iv_head present but tv_gender absent, id is R.id.tv_gender
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
