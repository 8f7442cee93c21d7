/*
 * Gives typed access to the views of the banner_avatar_result layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order and constructs the holder only after every lookup
 * succeeds. The holder has no mutable state: all fields are final and set once by the private
 * constructor, so each inflated tree needs its own binding.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerAvatarResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final TextView btnUnlock;

  /**
   * Refers to the same object that getRoot returns, because bind casts rootView itself into this
   * field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconUnlock;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final LinearLayout unlockLayout;

  private BannerAvatarResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull TextView btnUnlock, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconUnlock, @NonNull RoundedImageView image,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull TextView tvUnlock,
      @NonNull LinearLayout unlockLayout) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnUnlock = btnUnlock;
    this.contentLayout = contentLayout;
    this.iconUnlock = iconUnlock;
    this.image = image;
    this.ivPlaceholder = ivPlaceholder;
    this.tvUnlock = tvUnlock;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAvatarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the root
   * by hand when attachToParent is true. In that case parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static BannerAvatarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_avatar_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAvatarResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException even when icon_unlock or the views after it are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon_unlock;
      AppCompatImageView iconUnlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconUnlock == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      LinearLayout unlockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      return new BannerAvatarResultBinding((ConstraintLayout) rootView, bgBottom, btnUnlock,
          contentLayout, iconUnlock, image, ivPlaceholder, tvUnlock, unlockLayout);
    }
    // Example: if image is absent, id still holds R.id.image when the block is left, so the
    // message carries that resource's name and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
