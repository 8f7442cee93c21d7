/*
 * Binds the item_effect_image layout, exposing eight child views beside the root ConstraintLayout,
 * among them two Lottie animations, a card and several image views. The inflate overloads create
 * the view tree and delegate to bind. bind walks the eight ids in a fixed order, keeps each found
 * view in a local, and passes all of them to the private constructor once none is missing. Any
 * absent id ends bind with a NullPointerException instead of a partly filled binding.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemEffectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final LottieAnimationView coverAnim;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final AppCompatImageView proIv;

  /**
   * Typed as the framework TextView, so the view under tv_title may be any TextView subclass.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind. Private access means no instance exists with
   * an unset view.
   */
  private ItemEffectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull LottieAnimationView coverAnim,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView ivNew,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull CardView layoutCard,
      @NonNull AppCompatImageView proIv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.coverAnim = coverAnim;
    this.coverIv = coverIv;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
    this.proIv = proIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_effect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Example: on a layout lacking pro_iv, the first six lookups succeed and id ends as
    // R.id.pro_iv. tv_title is never searched, and the exception names pro_iv.
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cover_anim;
      LottieAnimationView coverAnim = ViewBindings.findChildViewById(rootView, id);
      if (coverAnim == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_card;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.pro_iv;
      AppCompatImageView proIv = ViewBindings.findChildViewById(rootView, id);
      if (proIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. It must be a ConstraintLayout, or a
      // ClassCastException is thrown after all eight lookups have passed.
      return new ItemEffectImageBinding((ConstraintLayout) rootView, btnRetry, coverAnim, coverIv,
          ivNew, ivPlaceholder, layoutCard, proIv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
