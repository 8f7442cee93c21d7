/*
 * Binds the item_tip_photo layout, whose CardView root holds two required AppCompatImageView
 * children, ivPhoto and ivPhotoMark. bind looks them up in that order and builds the binding only
 * when both exist. The inflate overloads create the view and then call bind.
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
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemTipPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPhotoMark;

  private ItemTipPhotoBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivPhotoMark) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoMark = ivPhotoMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters only. Adding the view to it happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tip_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the id that failed. A missing ivPhoto is
    // therefore reported before ivPhotoMark is ever searched.
    missingId: {
      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_mark;
      AppCompatImageView ivPhotoMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMark == null) {
        break missingId;
      }

      // The root must be a CardView to match getRoot's return type. Any other root throws
      // ClassCastException.
      return new ItemTipPhotoBinding((CardView) rootView, ivPhoto, ivPhotoMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
