/*
 * Binds the item_choose_expression_image layout: a card view, a cover image and a Lottie
 * placeholder found by id, plus the root ConstraintLayout, which is also exposed as galleryItem.
 * inflate produces the root, and bind fills the fields or throws if any looked-up child is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemChooseExpressionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverIv;

  /**
   * Same object as the root returned by getRoot; bind takes it directly from rootView rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout galleryItem;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private ItemChooseExpressionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView coverIv,
      @NonNull ConstraintLayout galleryItem, @NonNull LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverIv = coverIv;
    this.galleryItem = galleryItem;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseExpressionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseExpressionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_expression_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseExpressionImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message.
    int id;
    // Lookups of card_view, cover_iv and iv_placeholder run in that order, and the first null one
    // is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // No lookup here, so id is left unchanged and this step can never take the missing-view
      // path. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout galleryItem = (ConstraintLayout) rootView;

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new ItemChooseExpressionImageBinding((ConstraintLayout) rootView, cardView, coverIv,
          galleryItem, ivPlaceholder);
    }
    // Reached only from a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
