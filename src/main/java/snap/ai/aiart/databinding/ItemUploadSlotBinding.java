/*
 * Wraps one inflated upload-slot layout and exposes its five required child views as typed public
 * fields, so callers can reach them without repeating id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves every child in a fixed order and constructs
 * the instance only when all of them are present. bind can also be called directly on a view tree
 * inflated elsewhere. An instance holds nothing beyond the view references it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemUploadSlotBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView ivAdd;

@NonNull
public final AppCompatImageView ivDelete;

@NonNull
public final AppCompatImageView ivThumbnail;

@NonNull
public final FrameLayout slotCard;

@NonNull
public final AppCompatTextView tvIndex;

/**
 * Private so that every instance comes from bind, which has already checked each argument for
 * null.
 */
private ItemUploadSlotBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDelete,
    @NonNull AppCompatImageView ivThumbnail, @NonNull FrameLayout slotCard,
    @NonNull AppCompatTextView tvIndex) {
  this.rootView = rootView;
  this.ivAdd = ivAdd;
  this.ivDelete = ivDelete;
  this.ivThumbnail = ivThumbnail;
  this.slotCard = slotCard;
  this.tvIndex = tvIndex;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemUploadSlotBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemUploadSlotBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach set to false lets the inflater derive layout parameters from parent
  // while still returning this layout's root rather than parent. Attaching happens separately
  // below.
  View root = inflater.inflate(R.layout.item_upload_slot, parent, false);
  if (attachToParent) {
    // Only reached when attachToParent is true, and in that case parent must be non-null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemUploadSlotBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores its id before the lookup, so a failed check breaks out with id naming the
  // first missing view in this order. For example, if ivAdd is found but ivDelete is not, id is
  // R.id.ivDelete when control reaches the throw.
  missingId: {
    id = R.id.ivAdd;
    AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivAdd == null) {
      break missingId;
    }

    id = R.id.ivDelete;
    AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivDelete == null) {
      break missingId;
    }

    id = R.id.ivThumbnail;
    AppCompatImageView ivThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail == null) {
      break missingId;
    }

    id = R.id.slotCard;
    FrameLayout slotCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (slotCard == null) {
      break missingId;
    }

    id = R.id.tvIndex;
    AppCompatTextView tvIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvIndex == null) {
      break missingId;
    }

    return new ItemUploadSlotBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivThumbnail,
        slotCard, tvIndex);
  }
  // getResourceName turns the numeric id into its readable resource name, so the exception message
  // names the missing view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
