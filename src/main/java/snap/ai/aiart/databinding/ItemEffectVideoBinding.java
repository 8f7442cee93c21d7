/*
 * Binds the item_effect_video layout to typed fields; its children include a FrameLayout, a media3
 * PlayerView, a Lottie placeholder and several image views. Both inflate overloads inflate the
 * layout and call bind. bind searches the root for eight ids in a fixed order and constructs the
 * binding only when every search finds its view. The binding only holds references; it does not
 * configure the PlayerView or any other view.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemEffectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  /**
   * Looked up under R.id.container and typed as FrameLayout, so a view of another class there
   * fails at the assignment in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivCustom;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  /**
   * A media3 PlayerView found by id; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, after all eight views were found.
   */
  private ItemEffectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivCustom, @NonNull AppCompatImageView ivFrame,
      @NonNull AppCompatImageView ivNew, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull PlayerView playerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.ivCustom = ivCustom;
    this.ivFrame = ivFrame;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent and
    // bind would search and cast the wrong view. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_effect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the return; id
    // keeps the failed id for the throw.
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      AppCompatImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEffectVideoBinding((ConstraintLayout) rootView, btnRetry, container, ivCustom,
          ivFrame, ivNew, ivPlaceholder, playerView, tvTitle);
    }
    // Example: a layout missing iv_custom fails on the third lookup, so the message ends in
    // id/iv_custom and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
