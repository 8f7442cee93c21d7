/*
 * Binds the item_save_video layout. Its ConstraintLayout root holds a background ConstraintLayout,
 * a CardView, rounded retry, mask and original images, a Lottie placeholder, a FrameLayout loading
 * area, a media3 PlayerView and a name label. inflate builds the tree and passes it to bind. bind
 * resolves nine children in field order, reuses the root as container, and throws on the first
 * child it cannot find. Only a fully resolved binding is returned; no player is created or
 * attached here.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSaveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final RoundedImageView btnRetry;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as getRoot; bind assigns the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivMask;

  @NonNull
  public final RoundedImageView ivOriginal;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Only the view is handed out; playback needs the caller to give this PlayerView a media3
   * Player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSaveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull RoundedImageView btnRetry,
      @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView ivMask, @NonNull RoundedImageView ivOriginal,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull FrameLayout loadingLayout,
      @NonNull PlayerView playerView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.container = container;
    this.ivMask = ivMask;
    this.ivOriginal = ivOriginal;
    this.ivPlaceholder = ivPlaceholder;
    this.loadingLayout = loadingLayout;
    this.playerView = playerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams of the parent's type
    // while leaving attachment to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgView;
      // The search looks below rootView, and a null result is the only outcome sent to the
      // missing-view path; a wrongly typed match throws ClassCastException here.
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

      // The root is cast before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException before mask, original, placeholder, loading, player and name are
      // searched; id is not updated because this step cannot break out.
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

      id = R.id.player_view;
      // The typed assignment requires the view with this id to be a media3 PlayerView or a
      // subclass.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The repeated ConstraintLayout cast cannot fail, because the cast for container already
      // succeeded.
      return new ItemSaveVideoBinding((ConstraintLayout) rootView, bgView, btnRetry, cardView,
          container, ivMask, ivOriginal, ivPlaceholder, loadingLayout, playerView, tvName);
    }
    // Runs only after a break, with id still holding the child that was not found; getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
