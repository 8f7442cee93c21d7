/*
 * Holds references to the six child views of the item_main_video layout: a player view, a card
 * container, frame and badge images, a Lottie placeholder and a retry button. Both inflate
 * overloads build the view tree and delegate to bind. bind resolves every child by id in a fixed
 * order and throws as soon as one is absent, so a returned instance never carries a null field.
 * getRoot hands back the ConstraintLayout that bind was given.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemMainVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final PlayerView playerView;

  private ItemMainVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView container,
      @NonNull AppCompatImageView ivFrame, @NonNull AppCompatImageView ivNew,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.ivFrame = ivFrame;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached; the caller must add the root and give it layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // adding the view; the add happens on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block and skips construction. For example, if
    // btn_retry is found but container is not, the break leaves id equal to R.id.container, and
    // that id is the one reported.
    missingId: {
      id = R.id.btn_retry;
      // The generic return type is inferred from the variable, so a view that has this id but a
      // different class fails with ClassCastException here rather than returning null.
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ItemMainVideoBinding((ConstraintLayout) rootView, btnRetry, container, ivFrame,
          ivNew, ivPlaceholder, playerView);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
