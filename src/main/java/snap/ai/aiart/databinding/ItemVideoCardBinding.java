/*
 * Holds typed references to the eight required child views of the video card layout, rooted at a
 * ConstraintLayout. Inflation goes through inflate, which builds the tree and delegates to bind.
 * bind looks up each child by id in a fixed order, stops at the first one that is absent, and
 * otherwise constructs the binding. Every child except the root is cast to its field's class
 * during lookup. If a view is present but has a different class, the failure is a
 * ClassCastException rather than the missing-view exception.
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

public final class ItemVideoCardBinding implements ViewBinding {
/**
 * This is the same view object that was passed to bind, and getRoot returns it unchanged.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView btnRetry;

@NonNull
public final CardView container;

@NonNull
public final AppCompatImageView ivCustom;

@NonNull
public final AppCompatImageView ivFrame;

@NonNull
public final AppCompatImageView ivNew;

/**
 * Declared as LottieAnimationView, so the view under R.id.ivPlaceholder must be that class or a
 * subclass of it, or the cast in bind fails.
 */
@NonNull
public final LottieAnimationView ivPlaceholder;

/**
 * A Media3 PlayerView. The binding only holds the reference; it neither creates nor attaches a
 * player.
 */
@NonNull
public final PlayerView playerView;

@NonNull
public final AppCompatTextView tvTitle;

private ItemVideoCardBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView btnRetry, @NonNull CardView container,
    @NonNull AppCompatImageView ivCustom, @NonNull AppCompatImageView ivFrame,
    @NonNull AppCompatImageView ivNew, @NonNull LottieAnimationView ivPlaceholder,
    @NonNull PlayerView playerView, @NonNull AppCompatTextView tvTitle) {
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
public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root receives no layout parameters derived from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Keeping attach false makes the return value the card's own root rather than parent. A non-null
  // parent is still used to build layout parameters.
  View root = inflater.inflate(R.layout.item_video_card, parent, false);
  if (attachToParent) {
    // attachToParent set to true requires a non-null parent.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemVideoCardBinding bind(@NonNull View rootView) {
  int id;
  // Any failed check jumps past the constructor. At that point id holds the last id tried, which
  // is exactly the one that was missing.
  missingId: {
    id = R.id.btnRetry;
    AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (btnRetry == null) {
      break missingId;
    }

    id = R.id.container;
    CardView container = (CardView) ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = R.id.ivCustom;
    AppCompatImageView ivCustom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivCustom == null) {
      break missingId;
    }

    id = R.id.ivFrame;
    AppCompatImageView ivFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivFrame == null) {
      break missingId;
    }

    id = R.id.ivNew;
    AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivNew == null) {
      break missingId;
    }

    id = R.id.ivPlaceholder;
    LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
    if (ivPlaceholder == null) {
      break missingId;
    }

    id = R.id.playerView;
    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
    if (playerView == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only after all eight lookups returned non-null views. The root cast still fails if
    // the layout's top-level view is not a ConstraintLayout.
    return new ItemVideoCardBinding((ConstraintLayout) rootView, btnRetry, container, ivCustom,
        ivFrame, ivNew, ivPlaceholder, playerView, tvTitle);
  }
  // For example, if only the title is absent, id is R.id.tvTitle and the message ends with that
  // id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
