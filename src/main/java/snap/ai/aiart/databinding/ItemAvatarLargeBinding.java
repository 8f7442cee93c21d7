/*
 * Wraps the item_avatar_large layout: a retry image, a main image, a Lottie placeholder and a
 * CardView, all found under a ConstraintLayout root. Callers either inflate a fresh tree or bind
 * an existing one, and both paths end in the same bind lookup sequence. The resulting holder
 * exposes each child as a final public field and the root through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemAvatarLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  private ItemAvatarLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView ivImage,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull CardView layoutCard) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately so that bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_avatar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If btnRetry and ivImage were both
      // absent, only btnRetry's id would appear in the exception message.
      id = R.id.btnRetry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches below the root; the
      // root's id plays no part in binding.
      return new ItemAvatarLargeBinding((ConstraintLayout) rootView, btnRetry, ivImage,
          ivPlaceholder, layoutCard);
    }
    // Converts the numeric id of the failed lookup back to its full resource name for the message.
    // An id not present in the app's resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
