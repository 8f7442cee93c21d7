/*
 * Binds the item_recommend_image layout, a ConstraintLayout root with a mark image, a shapeable
 * photo view and a title text view. The inflate overloads build the tree and call bind. bind
 * resolves the three children by id in order, then either constructs the binding or throws, naming
 * the first missing id. getRoot returns the same root view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import snap.ai.aiart.R;

public final class ItemRecommendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecommendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMark, @NonNull ShapeableImageView ivPhoto,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attachToParent true then requires that parent is non-null.
    View root = inflater.inflate(R.layout.item_recommend_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImageBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips construction, and id keeps that view's id; a
    // missing ivPhoto, for example, is reported as R.id.ivPhoto.
    missingId: {
      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The lookup result is cast to ShapeableImageView through type inference, so a plain image
      // view with this id fails here with ClassCastException rather than being skipped.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendImageBinding((ConstraintLayout) rootView, ivMark, ivPhoto, tvTitle);
    }
    // The numeric id is converted into its resource name, so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
