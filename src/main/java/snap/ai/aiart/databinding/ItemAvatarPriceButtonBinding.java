/*
 * Binds the item_avatar_price_button layout, which holds an inner ConstraintLayout named btn, two
 * images and four text views. inflate creates the tree and hands its root to bind, which resolves
 * all seven children in a fixed order. The first absent child stops the sequence and raises a
 * NullPointerException naming its resource id, so a returned holder always has every field set.
 * The holder only stores references; filling in prices and counts is left to callers.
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

public final class ItemAvatarPriceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself; getRoot returns
   * the outer layout.
   */
  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final AppCompatImageView ivAvatars;

  @NonNull
  public final AppCompatImageView ivCornerMark;

  @NonNull
  public final AppCompatTextView tvAvatarCount;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStylesCount;

  private ItemAvatarPriceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btn, @NonNull AppCompatImageView ivAvatars,
      @NonNull AppCompatImageView ivCornerMark, @NonNull AppCompatTextView tvAvatarCount,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStylesCount) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivAvatars = ivAvatars;
    this.ivCornerMark = ivCornerMark;
    this.tvAvatarCount = tvAvatarCount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvStylesCount = tvStylesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPriceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPriceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, because addView is called
    // on it directly; the one-argument overload avoids this by passing null and false.
    View root = inflater.inflate(R.layout.item_avatar_price_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPriceButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order of these seven checks decides which id is reported when several are missing. For
      // example, with tv_price and tv_stylesCount both absent, the message names tv_price, because
      // its check comes first.
      id = R.id.btn;
      ConstraintLayout btn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Resource ids here use underscores, while the fields use camel case. The pairing is fixed
      // by these assignments, not derived at run time.
      id = R.id.iv_avatars;
      AppCompatImageView ivAvatars = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.iv_cornerMark;
      AppCompatImageView ivCornerMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCornerMark == null) {
        break missingId;
      }

      id = R.id.tv_avatarCount;
      AppCompatTextView tvAvatarCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarCount == null) {
        break missingId;
      }

      // tvOldPrice and tvPrice are both text views of the same class, so a mix-up between their
      // ids would pass the casts silently.
      id = R.id.tv_oldPrice;
      AppCompatTextView tvOldPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stylesCount;
      AppCompatTextView tvStylesCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStylesCount == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new ItemAvatarPriceButtonBinding((ConstraintLayout) rootView, btn, ivAvatars,
          ivCornerMark, tvAvatarCount, tvOldPrice, tvPrice, tvStylesCount);
    }
    // getResourceName yields the package, type and entry of the failed id, giving the message a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
