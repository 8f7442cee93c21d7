/*
 * Binds the illustration item layout, whose root is a CardView, to typed fields for two Lottie
 * views, three image views and a text view. inflate creates the tree and passes it to bind. bind
 * resolves the six children by ID in order, reuses the root as containerIllustration, and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemIllustrationBinding implements ViewBinding {
  private final CardView rootView;

  public final LottieAnimationView animIllustration;

  public final AppCompatImageView btnRetry;

  /**
   * This is the same object as the root returned by getRoot(); no separate child is looked up for
   * it.
   */
  public final CardView containerIllustration;

  public final AppCompatImageView iconMark;

  public final AppCompatImageView imageIllustration;

  public final LottieAnimationView ivPlaceholder;

  public final AppCompatTextView tvStyleId;

  private ItemIllustrationBinding(CardView rootView,
      LottieAnimationView animIllustration, AppCompatImageView btnRetry,
      CardView containerIllustration, AppCompatImageView iconMark,
      AppCompatImageView imageIllustration, LottieAnimationView ivPlaceholder,
      AppCompatTextView tvStyleId) {
    this.rootView = rootView;
    this.animIllustration = animIllustration;
    this.btnRetry = btnRetry;
    this.containerIllustration = containerIllustration;
    this.iconMark = iconMark;
    this.imageIllustration = imageIllustration;
    this.ivPlaceholder = ivPlaceholder;
    this.tvStyleId = tvStyleId;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemIllustrationBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  public static ItemIllustrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is assigned before each one so the error path always knows
   * which lookup failed.
   */
  public static ItemIllustrationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anim_illustration;
      LottieAnimationView animIllustration = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animIllustration == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it cannot be missing; a root that is not a
      // CardView fails this cast with ClassCastException.
      CardView containerIllustration = (CardView) rootView;

      id = R.id.icon_mark;
      AppCompatImageView iconMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMark == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      AppCompatImageView imageIllustration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_style_id;
      AppCompatTextView tvStyleId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleId == null) {
        break missingId;
      }

      return new ItemIllustrationBinding((CardView) rootView, animIllustration, btnRetry,
          containerIllustration, iconMark, imageIllustration, ivPlaceholder, tvStyleId);
    }
    // Reached only through a break. id names the lookup that returned null; for example,
    // iv_placeholder when the first four children are present but that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
