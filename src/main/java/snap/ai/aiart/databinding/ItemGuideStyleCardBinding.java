/*
 * Binds the item_guide_style_card layout, which has the same card structure as the guide model
 * card bindings but no model name text. bind finds bg_view, item_pick_style_card, iv_image and
 * layout_mask in that order, reuses the root as itemPickStyle, and builds the binding only when
 * every child is present. The first missing child stops the sequence, and its resource name goes
 * into a NullPointerException.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemGuideStyleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Same instance as getRoot(): bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemPickStyle;

  @NonNull
  public final CardView itemPickStyleCard;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View layoutMask;

  private ItemGuideStyleCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout itemPickStyle, @NonNull CardView itemPickStyleCard,
      @NonNull AppCompatImageView ivImage, @NonNull View layoutMask) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.itemPickStyle = itemPickStyle;
    this.itemPickStyleCard = itemPickStyleCard;
    this.ivImage = ivImage;
    this.layoutMask = layoutMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideStyleCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // No lookup, so no null check follows; a root that is not a ConstraintLayout fails this cast
      // with a ClassCastException.
      ConstraintLayout itemPickStyle = (ConstraintLayout) rootView;

      id = R.id.item_pick_style_card;
      CardView itemPickStyleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyleCard == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      return new ItemGuideStyleCardBinding((ConstraintLayout) rootView, bgView, itemPickStyle,
          itemPickStyleCard, ivImage, layoutMask);
    }
    // Example: bg_view, the card and iv_image present but layout_mask missing leaves id at
    // R.id.layout_mask for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
