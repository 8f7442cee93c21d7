/*
 * Binds the item_avatar_thumbnail layout, which holds two parallel slots, each made of a CardView,
 * a RoundedImageView and a Lottie placeholder, under a ConstraintLayout root. inflate creates the
 * tree and calls bind. bind resolves the six children, cards first, then images, then
 * placeholders, and the first absent one ends binding with a NullPointerException naming it. The
 * suffixes 1 and 2 tie each card, image and placeholder to its slot.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAvatarThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage1;

  @NonNull
  public final CardView cardImage2;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  /**
   * Its partner is ivPlaceholder2; the first placeholder carries no numeric suffix, unlike
   * card_image1 and image1.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final LottieAnimationView ivPlaceholder2;

  private ItemAvatarThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage1, @NonNull CardView cardImage2,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull LottieAnimationView ivPlaceholder,
      @NonNull LottieAnimationView ivPlaceholder2) {
    this.rootView = rootView;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.image1 = image1;
    this.image2 = image2;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlaceholder2 = ivPlaceholder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attaching; the caller's attachToParent flag is applied below
    // by an explicit addView.
    View root = inflater.inflate(R.layout.item_avatar_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups proceed by kind rather than by slot: both cards, then both images, then both
      // placeholders. With card_image2 and image1 both missing, card_image2 is reported.
      id = R.id.card_image1;
      CardView cardImage1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.card_image2;
      CardView cardImage2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.image1;
      // RoundedImageView is a class from an external library, so the layout must declare that
      // exact type for the cast to succeed.
      RoundedImageView image1 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // Last lookup, so its id is reported only when every earlier child was found.
      id = R.id.ivPlaceholder2;
      LottieAnimationView ivPlaceholder2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder2 == null) {
        break missingId;
      }

      // Constructor arguments pair slot 1 and slot 2 values by position. Swapping image1 and
      // image2 would still compile, because their types match.
      return new ItemAvatarThumbnailBinding((ConstraintLayout) rootView, cardImage1, cardImage2,
          image1, image2, ivPlaceholder, ivPlaceholder2);
    }
    // The id variable is assigned before each lookup, so it always refers to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
