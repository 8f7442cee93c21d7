/*
 * Binds the item_banner_video layout, exposing seven of its child views, among them a PlayerView
 * and a Lottie placeholder, as typed non-null fields. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and hands them to the private
 * constructor. If any child is absent, no binding is built and a NullPointerException names the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemBannerVideoBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the layout, returned by getRoot; it is the view bind received, not
   * the result of a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView iconMark;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvStyleId;

  /**
   * Private, so the only caller is bind, after every lookup has returned a view.
   */
  private ItemBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView iconMark,
      @NonNull AppCompatImageView ivFrame, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull CardView layoutCard, @NonNull PlayerView playerView,
      @NonNull AppCompatTextView tvStyleId) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.iconMark = iconMark;
    this.ivFrame = ivFrame;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
    this.playerView = playerView;
    this.tvStyleId = tvStyleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied as layout params; use the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_video, parent, false);
    // Attaching here, after an unattached inflate, keeps root pointing at the layout's own top
    // view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Example: if the layout had iv_frame but lacked iv_placeholder, the first three lookups
    // succeed and id is left at R.id.iv_placeholder. The thrown message names that id, and
    // layout_card onward is never searched.
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.icon_mark;
      AppCompatImageView iconMark = ViewBindings.findChildViewById(rootView, id);
      if (iconMark == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_style_id;
      AppCompatTextView tvStyleId = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleId == null) {
        break missingId;
      }

      return new ItemBannerVideoBinding((ConstraintLayout) rootView, btnRetry, iconMark, ivFrame,
          ivPlaceholder, layoutCard, playerView, tvStyleId);
    }
    // Resolves the id to its package:type/entry resource name, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
