/*
 * Binds the item_guide_model_card layout: a ConstraintLayout root with a background view, a card,
 * an image, a mask view and a model name text. bind resolves bg_view, item_pick_style_card,
 * iv_image, layout_mask and tv_model_name in that order, and also stores the root a second time as
 * itemPickStyle. It builds the binding only when every lookup succeeds. A null lookup stops the
 * sequence at once and becomes a NullPointerException that names the id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemGuideModelCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemPickStyle;

  @NonNull
  public final CardView itemPickStyleCard;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View layoutMask;

  @NonNull
  public final AppCompatTextView tvModelName;

  private ItemGuideModelCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout itemPickStyle, @NonNull CardView itemPickStyleCard,
      @NonNull AppCompatImageView ivImage, @NonNull View layoutMask,
      @NonNull AppCompatTextView tvModelName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.itemPickStyle = itemPickStyle;
    this.itemPickStyleCard = itemPickStyleCard;
    this.ivImage = ivImage;
    this.layoutMask = layoutMask;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideModelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_model_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideModelCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // No lookup and no null check; this step can fail only with a ClassCastException for a wrong
      // root type.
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

      // layout_mask and bg_view stay plain Views, so bind does not cast them and any view class
      // fits.
      id = R.id.layout_mask;
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      return new ItemGuideModelCardBinding((ConstraintLayout) rootView, bgView, itemPickStyle,
          itemPickStyleCard, ivImage, layoutMask, tvModelName);
    }
    // Example: if bg_view, the card and iv_image are found but layout_mask is not, id is
    // R.id.layout_mask and tv_model_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
