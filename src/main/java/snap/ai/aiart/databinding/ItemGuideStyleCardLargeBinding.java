/*
 * Binds the large style-card item layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by ID and stores the views it finds in a new
 * binding object. The root view serves as both the binding's root and the itemPickStyle field. Any
 * absent child makes bind throw a NullPointerException that names its ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemGuideStyleCardLargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgView;

  public final ConstraintLayout itemPickStyle;

  public final CardView itemPickStyleCard;

  public final AppCompatImageView ivImage;

  public final View layoutMask;

  private ItemGuideStyleCardLargeBinding(ConstraintLayout rootView,
      View bgView, ConstraintLayout itemPickStyle,
      CardView itemPickStyleCard, AppCompatImageView ivImage,
      View layoutMask) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.itemPickStyle = itemPickStyle;
    this.itemPickStyleCard = itemPickStyleCard;
    this.ivImage = ivImage;
    this.layoutMask = layoutMask;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGuideStyleCardLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuideStyleCardLargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view; it is added below only when asked, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_guide_style_card_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGuideStyleCardLargeBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failed ID; when several are missing, the first in this order is reported.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup, so itemPickStyle and getRoot()
      // return the same object; a root of another type fails this cast with ClassCastException.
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

      return new ItemGuideStyleCardLargeBinding((ConstraintLayout) rootView, bgView, itemPickStyle,
          itemPickStyleCard, ivImage, layoutMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
