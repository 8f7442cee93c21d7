/*
 * Binds the task card layout and exposes its eight required children, with the ConstraintLayout
 * root kept private behind getRoot. inflate creates the tree and calls bind. bind resolves the
 * children in field order and either returns the finished binding or throws for the first id it
 * cannot find. Two ids, iv_expired and iv_failed, use snake_case in the resources and map to the
 * camelCase fields ivExpired and ivFailed.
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
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemVideoTaskCardBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView btnDelete;

/**
 * A text view despite the btn prefix: bind casts the view under R.id.btnView to AppCompatTextView.
 */
@NonNull
public final AppCompatTextView btnView;

@NonNull
public final CardView cardCover;

@NonNull
public final AppCompatImageView ivCover;

/**
 * Held as a plain View with no cast, so any view class under R.id.iv_expired is accepted, and
 * callers can use only View methods on it.
 */
@NonNull
public final View ivExpired;

@NonNull
public final AppCompatImageView ivFailed;

@NonNull
public final AppCompatTextView tvCreateTime;

@NonNull
public final AppCompatTextView tvTitle;

private ItemVideoTaskCardBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView btnDelete, @NonNull AppCompatTextView btnView,
    @NonNull CardView cardCover, @NonNull AppCompatImageView ivCover, @NonNull View ivExpired,
    @NonNull AppCompatImageView ivFailed, @NonNull AppCompatTextView tvCreateTime,
    @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.btnDelete = btnDelete;
  this.btnView = btnView;
  this.cardCover = cardCover;
  this.ivCover = ivCover;
  this.ivExpired = ivExpired;
  this.ivFailed = ivFailed;
  this.tvCreateTime = tvCreateTime;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemVideoTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attaching, by way of the three-argument overload.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemVideoTaskCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is always false here. This keeps the returned view the card root, not parent, while
  // parent still supplies layout parameters.
  View root = inflater.inflate(R.layout.item_video_task_card, parent, false);
  if (attachToParent) {
    // Requires a non-null parent whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemVideoTaskCardBinding bind(@NonNull View rootView) {
  int id;
  // A failed check breaks out of this labeled block with id set to the id that was just looked up,
  // so the error names the first view missing in field order.
  missingId: {
    id = R.id.btnDelete;
    AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (btnDelete == null) {
      break missingId;
    }

    id = R.id.btnView;
    AppCompatTextView btnView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (btnView == null) {
      break missingId;
    }

    id = R.id.cardCover;
    CardView cardCover = (CardView) ViewBindings.findChildViewById(rootView, id);
    if (cardCover == null) {
      break missingId;
    }

    id = R.id.ivCover;
    AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivCover == null) {
      break missingId;
    }

    // The resource id is snake_case while the field is camelCase. Renaming the id in the layout
    // means changing this line too.
    id = R.id.iv_expired;
    // Without a cast, the only possible failure for this view is that it is absent.
    View ivExpired = ViewBindings.findChildViewById(rootView, id);
    if (ivExpired == null) {
      break missingId;
    }

    id = R.id.iv_failed;
    AppCompatImageView ivFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivFailed == null) {
      break missingId;
    }

    id = R.id.tvCreateTime;
    AppCompatTextView tvCreateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCreateTime == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only after all eight views were found. The root cast requires a ConstraintLayout at
    // the top of the layout.
    return new ItemVideoTaskCardBinding((ConstraintLayout) rootView, btnDelete, btnView, cardCover,
        ivCover, ivExpired, ivFailed, tvCreateTime, tvTitle);
  }
  // Turns the int id into its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
