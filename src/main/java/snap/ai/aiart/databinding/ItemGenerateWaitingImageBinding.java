/*
 * Binds the item_generate_waiting_image layout, whose root is a CardView holding an image view and
 * a Lottie animation view. bind looks up iv_image, then iv_placeholder, and returns a binding only
 * when both exist. Otherwise it throws, naming the first missing id. Both inflate variants funnel
 * into bind.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemGenerateWaitingImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as LottieAnimationView; bind casts the view found under iv_placeholder to this class, so
   * the layout must declare a Lottie view there.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private ItemGenerateWaitingImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateWaitingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateWaitingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generate_waiting_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateWaitingImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The root is cast to CardView rather than ConstraintLayout, so the layout root must be a
      // CardView or this cast fails.
      return new ItemGenerateWaitingImageBinding((CardView) rootView, ivImage, ivPlaceholder);
    }
    // Example: iv_image present and iv_placeholder missing leaves id at R.id.iv_placeholder, and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
