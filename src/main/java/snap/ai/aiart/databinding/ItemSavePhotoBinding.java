/*
 * Binds the item_save_photo layout. Its ConstraintLayout root holds a background ConstraintLayout,
 * a CardView, rounded images for retry, mask, original and photo, a Lottie placeholder, a
 * FrameLayout loading area and a name label. Both inflate overloads inflate that layout and then
 * call bind. bind searches for nine children, uses the root itself as container, and only then
 * builds the binding. On the first failed search it throws with that view's resource name, so a
 * binding that is returned has no null fields.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSavePhotoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; the same object is also exposed as the container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  /**
   * btnRetry is a RoundedImageView, so the retry control here is an image view that callers make
   * clickable themselves if needed.
   */
  @NonNull
  public final RoundedImageView btnRetry;

  @NonNull
  public final CardView cardView;

  /**
   * Not a separate child: bind assigns the root to it, so container and getRoot() are identical.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivMask;

  @NonNull
  public final RoundedImageView ivOriginal;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull RoundedImageView btnRetry,
      @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView ivMask, @NonNull RoundedImageView ivOriginal,
      @NonNull RoundedImageView ivPhoto, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull FrameLayout loadingLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.container = container;
    this.ivMask = ivMask;
    this.ivOriginal = ivOriginal;
    this.ivPhoto = ivPhoto;
    this.ivPlaceholder = ivPlaceholder;
    this.loadingLayout = loadingLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgView;
      // findChildViewById returns null when no view below the root has this id; a view with the id
      // but the wrong class throws ClassCastException at this assignment instead.
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      RoundedImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Casting here, before the image lookups, means a root that is not a ConstraintLayout throws
      // ClassCastException before the mask, original, photo, placeholder, loading and name
      // children are searched; id still holds the cardView value, but this step cannot break out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_mask;
      RoundedImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_original;
      RoundedImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // ivPlaceholder is the only Lottie view in the layout; the binding leaves its animation
      // state untouched.
      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The repeated root cast cannot fail, since the same cast already succeeded when container
      // was assigned.
      return new ItemSavePhotoBinding((ConstraintLayout) rootView, bgView, btnRetry, cardView,
          container, ivMask, ivOriginal, ivPhoto, ivPlaceholder, loadingLayout, tvName);
    }
    // id holds the last value assigned before the break, which is the child that was not found;
    // getResourceName formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
