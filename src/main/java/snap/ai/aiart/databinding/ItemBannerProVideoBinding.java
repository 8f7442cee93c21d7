/*
 * Binds the item_banner_pro_video layout to typed fields for its frame image and PlayerView. Both
 * inflate overloads lead into bind, which finds each required child by id and builds the binding,
 * so a returned instance never holds a null view.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemBannerProVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final PlayerView playerView;

  private ItemBannerProVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFrame, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that container. attachToRoot stays false
    // because inflate would otherwise return parent instead of the layout root that bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_pro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is still in id for
    // the message.
    missingId: {
      id = R.id.iv_frame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBannerProVideoBinding((ConstraintLayout) rootView, ivFrame, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
