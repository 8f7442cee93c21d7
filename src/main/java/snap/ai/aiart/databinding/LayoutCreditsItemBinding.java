/*
 * Binds the credits item layout, exposing seven required children under a private ConstraintLayout
 * root that getRoot returns. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id, casts it to its field type, and throws for the first missing one. One child,
 * ivMarkTrial, comes from the snake_case id iv_mark_trial and is kept as a plain View without a
 * cast.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class LayoutCreditsItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView ivCreditsLogo;

@NonNull
public final AppCompatImageView ivMark;

/**
 * Kept as a plain View, so any view class under R.id.iv_mark_trial satisfies bind.
 */
@NonNull
public final View ivMarkTrial;

/**
 * Typed as LinearLayout, so the view under R.id.llCredits must be a LinearLayout or a subclass of
 * it.
 */
@NonNull
public final LinearLayout llCredits;

@NonNull
public final AppCompatTextView tvCredits;

@NonNull
public final AppCompatTextView tvMark;

@NonNull
public final AppCompatTextView tvPrice;

private LayoutCreditsItemBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView ivCreditsLogo, @NonNull AppCompatImageView ivMark,
    @NonNull View ivMarkTrial, @NonNull LinearLayout llCredits,
    @NonNull AppCompatTextView tvCredits, @NonNull AppCompatTextView tvMark,
    @NonNull AppCompatTextView tvPrice) {
  this.rootView = rootView;
  this.ivCreditsLogo = ivCreditsLogo;
  this.ivMark = ivMark;
  this.ivMarkTrial = ivMarkTrial;
  this.llCredits = llCredits;
  this.tvCredits = tvCredits;
  this.tvMark = tvMark;
  this.tvPrice = tvPrice;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutCreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutCreditsItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done separately below, so this call returns the item's root even when parent is
  // given.
  View root = inflater.inflate(R.layout.layout_credits_item, parent, false);
  if (attachToParent) {
    // Requires parent to be non-null whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutCreditsItemBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in field order. The first null result breaks out with id set to that view's id,
  // which the throw below reports.
  missingId: {
    id = R.id.ivCreditsLogo;
    AppCompatImageView ivCreditsLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivCreditsLogo == null) {
      break missingId;
    }

    id = R.id.ivMark;
    AppCompatImageView ivMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivMark == null) {
      break missingId;
    }

    // This snake_case resource id backs the camelCase field ivMarkTrial. No cast follows, so only
    // absence can fail here.
    id = R.id.iv_mark_trial;
    View ivMarkTrial = ViewBindings.findChildViewById(rootView, id);
    if (ivMarkTrial == null) {
      break missingId;
    }

    id = R.id.llCredits;
    LinearLayout llCredits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llCredits == null) {
      break missingId;
    }

    id = R.id.tvCredits;
    AppCompatTextView tvCredits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCredits == null) {
      break missingId;
    }

    id = R.id.tvMark;
    AppCompatTextView tvMark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvMark == null) {
      break missingId;
    }

    id = R.id.tvPrice;
    AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvPrice == null) {
      break missingId;
    }

    // Reached only when all seven views were found. The root cast needs a ConstraintLayout at the
    // top of the layout.
    return new LayoutCreditsItemBinding((ConstraintLayout) rootView, ivCreditsLogo, ivMark,
        ivMarkTrial, llCredits, tvCredits, tvMark, tvPrice);
  }
  // getResourceName gives the readable name of the missing id for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
