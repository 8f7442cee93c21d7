/*
 * Binds the loading variant of the task card: a cover card and its image, a progress bar, and four
 * text views, all under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind checks each child in declaration order and builds the binding only when all seven are
 * present. Each child is cast to its field's class, so a view with a matching id but a different
 * class fails with a ClassCastException instead of the missing-view message.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemVideoTaskLoadingCardBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CardView cardCover;

@NonNull
public final AppCompatImageView ivCover;

/**
 * The platform ProgressBar rather than an AppCompat class. bind casts to it, so the view under
 * R.id.progressBar must be a ProgressBar or a subclass of it.
 */
@NonNull
public final ProgressBar progressBar;

@NonNull
public final AppCompatTextView tvCreateTime;

@NonNull
public final AppCompatTextView tvLeftTime;

@NonNull
public final AppCompatTextView tvProgress;

@NonNull
public final AppCompatTextView tvTitle;

private ItemVideoTaskLoadingCardBinding(@NonNull ConstraintLayout rootView,
    @NonNull CardView cardCover, @NonNull AppCompatImageView ivCover,
    @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCreateTime,
    @NonNull AppCompatTextView tvLeftTime, @NonNull AppCompatTextView tvProgress,
    @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.cardCover = cardCover;
  this.ivCover = ivCover;
  this.progressBar = progressBar;
  this.tvCreateTime = tvCreateTime;
  this.tvLeftTime = tvLeftTime;
  this.tvProgress = tvProgress;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemVideoTaskLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
  // Shortcut for inflating with no parent and without attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemVideoTaskLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is never requested from the inflater here. That way the returned view is this
  // layout's root, and parent only contributes layout parameters.
  View root = inflater.inflate(R.layout.item_video_task_loading_card, parent, false);
  if (attachToParent) {
    // attachToParent set to true requires parent to be non-null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemVideoTaskLoadingCardBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup sets id first, so breaking out of this block leaves id naming the missing view.
  // For example, if only tvLeftTime is absent, the lookups for cardCover through tvCreateTime
  // succeed and id ends as R.id.tvLeftTime.
  missingId: {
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

    id = R.id.progressBar;
    // This cast fails if the layout's view with this id is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.tvCreateTime;
    AppCompatTextView tvCreateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCreateTime == null) {
      break missingId;
    }

    id = R.id.tvLeftTime;
    AppCompatTextView tvLeftTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvLeftTime == null) {
      break missingId;
    }

    id = R.id.tvProgress;
    AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvProgress == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only when all seven lookups returned views. The root must be a ConstraintLayout for
    // this cast to succeed.
    return new ItemVideoTaskLoadingCardBinding((ConstraintLayout) rootView, cardCover, ivCover,
        progressBar, tvCreateTime, tvLeftTime, tvProgress, tvTitle);
  }
  // The resource name makes the exception message identify which required view the layout lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
