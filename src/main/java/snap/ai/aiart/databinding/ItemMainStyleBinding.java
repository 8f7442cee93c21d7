/*
 * Binds the item_main_style layout, whose root is a CardView, to typed fields for its animation,
 * placeholder, image, mark, retry and text views. bind looks up six child ids in order. container
 * is not looked up by id but taken from the root view itself, so container and getRoot refer to
 * the same CardView. A missing child makes bind throw with the name of the first missing id, and
 * only a complete set reaches the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemMainStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animItem;

  @NonNull
  public final AppCompatImageView btnRetry;

  /**
   * Same object as rootView, so changes made through container, such as elevation or corner
   * radius, also change the view that getRoot returns.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView icProMark;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatTextView tvStyleId;

  private ItemMainStyleBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animItem,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView container,
      @NonNull AppCompatImageView icProMark, @NonNull AppCompatImageView imageItem,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatTextView tvStyleId) {
    this.rootView = rootView;
    this.animItem = animItem;
    this.btnRetry = btnRetry;
    this.container = container;
    this.icProMark = icProMark;
    this.imageItem = imageItem;
    this.ivPlaceholder = ivPlaceholder;
    this.tvStyleId = tvStyleId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams for the card. The card is
    // attached afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animItem;
      LottieAnimationView animItem = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animItem);
      if (animItem == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      // The root card itself serves as the container
      CardView container = (CardView) rootView;

      // No id is checked for container, because the root cast just above already fails with
      // ClassCastException on a non-CardView root. id keeps holding R.id.btnRetry until it is
      // reassigned here.
      id = R.id.icProMark;
      AppCompatImageView icProMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icProMark);
      if (icProMark == null) {
        break missingId;
      }

      id = R.id.imageItem;
      AppCompatImageView imageItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageItem);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPlaceholder);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvStyleId;
      AppCompatTextView tvStyleId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvStyleId);
      if (tvStyleId == null) {
        break missingId;
      }

      // Worked example: with a complete layout, rootView is passed twice, once as the root and
      // once as container, so both fields hold the identical card.
      return new ItemMainStyleBinding((CardView) rootView, animItem, btnRetry, container,
          icProMark, imageItem, ivPlaceholder, tvStyleId);
    }
    // If only tvStyleId is absent, the five earlier lookups pass and the message names tvStyleId,
    // because id was set just before that last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
