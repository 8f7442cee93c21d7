/*
 * Binds the item_avatar_result layout: a like checkbox, retry and main images, a Lottie
 * placeholder and a CardView under a ConstraintLayout root. Compared with the large item layout,
 * it adds only the checkbox, and the lookup order puts it first. inflate and bind cooperate as in
 * the other holders. bind checks each child in turn and throws for the first absent one, so
 * callers get either a fully populated holder or an exception.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemAvatarResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state directly from the
   * binding.
   */
  @NonNull
  public final AppCompatCheckBox btnLike;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  private ItemAvatarResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnLike, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull CardView layoutCard) {
    this.rootView = rootView;
    this.btnLike = btnLike;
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
  public static ItemAvatarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind works on the item root. A
    // RecyclerView-style caller would normally pass its parent with attachToParent false.
    View root = inflater.inflate(R.layout.item_avatar_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLike;
      // btnLike is checked before the image views. If the layout lacked it, the message would name
      // btnLike even if other views were also absent.
      AppCompatCheckBox btnLike = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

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

      // The placeholder must be a LottieAnimationView in the layout; a plain image view with this
      // id would fail the cast rather than report as missing.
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

      // Argument order matches the private constructor's parameter order. The two
      // AppCompatImageView arguments, btnRetry and ivImage, are adjacent and of the same type, so
      // swapping them would still compile.
      return new ItemAvatarResultBinding((ConstraintLayout) rootView, btnLike, btnRetry, ivImage,
          ivPlaceholder, layoutCard);
    }
    // Runs only after a break out of the labeled block, because a successful pass returns before
    // reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
