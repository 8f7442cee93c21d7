/*
 * Binds the item_select_live_photo layout. Its ConstraintLayout root holds a CardView, retry,
 * custom and frame images, a Lottie placeholder, a FrameLayout named playerView, a title text view
 * and a border view. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks all eight children in field order and throws on the first absent one, naming it by
 * resource name. Otherwise it builds an instance whose fields are all non-null and final.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemSelectLivePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView ivCustom;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  /**
   * Declared as a plain FrameLayout, not a player widget; whatever plays media here has to be
   * placed inside this container by the caller.
   */
  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view_border id satisfies the lookup.
   */
  @NonNull
  public final View viewBorder;

  private ItemSelectLivePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView ivCustom,
      @NonNull AppCompatImageView ivFrame, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull CardView layoutCard, @NonNull FrameLayout playerView,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivCustom = ivCustom;
    this.ivFrame = ivFrame;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLivePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLivePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the type of the root's LayoutParams; attaching is left to the
    // next step, and attachToParent set to true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_live_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLivePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so if several children are absent, the message names only the
      // first one checked.
      id = R.id.btnRetry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      AppCompatImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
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

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The assignment requires the view under player_view to be a FrameLayout or a subclass, or
      // it throws ClassCastException instead of reaching the missing-view path.
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed, so a root of
      // another type gives ClassCastException instead of a missing-view error.
      return new ItemSelectLivePhotoBinding((ConstraintLayout) rootView, btnRetry, ivCustom, ivFrame,
          ivPlaceholder, layoutCard, playerView, tvTitle, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message carries the package:type/entry
    // name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
