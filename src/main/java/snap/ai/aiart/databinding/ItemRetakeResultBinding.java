/*
 * Binds the item_retake_result layout: a ConstraintLayout root holding a retry image, a CardView,
 * the ivDown and ivShowPhoto images, a Lottie placeholder and a WaterShaderImageView for the
 * result photo. inflate produces the view tree and passes it to bind. bind searches for six
 * children, reuses the root itself as galleryItem, and constructs the binding only when every
 * search succeeds. Otherwise it throws, naming the first id it could not find, so every public
 * field is non-null on a returned instance.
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
import snap.ai.aiart.widget.WaterShaderImageView;

public final class ItemRetakeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as getRoot, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout galleryItem;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  /**
   * App widget class; the lookup only requires that some descendant with this id is a
   * WaterShaderImageView.
   */
  @NonNull
  public final WaterShaderImageView ivResultPhoto;

  @NonNull
  public final AppCompatImageView ivShowPhoto;

  private ItemRetakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView cardView,
      @NonNull ConstraintLayout galleryItem, @NonNull AppCompatImageView ivDown,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull WaterShaderImageView ivResultPhoto,
      @NonNull AppCompatImageView ivShowPhoto) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.galleryItem = galleryItem;
    this.ivDown = ivDown;
    this.ivPlaceholder = ivPlaceholder;
    this.ivResultPhoto = ivResultPhoto;
    this.ivShowPhoto = ivShowPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no LayoutParams derived from its layout_ attributes, since there is no
    // parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_retake_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetakeResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup is needed, because galleryItem is the root. id keeps the cardView value, which
      // does no harm since this step cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining four children are searched.
      ConstraintLayout galleryItem = (ConstraintLayout) rootView;

      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_result_photo;
      // If the view found under this id is not a WaterShaderImageView, the typed assignment throws
      // ClassCastException; only a null result goes to the missing-view path.
      WaterShaderImageView ivResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPhoto == null) {
        break missingId;
      }

      id = R.id.iv_show_photo;
      AppCompatImageView ivShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhoto == null) {
        break missingId;
      }

      // Casting the root again cannot fail, because the same cast already succeeded when
      // galleryItem was assigned.
      return new ItemRetakeResultBinding((ConstraintLayout) rootView, btnRetry, cardView,
          galleryItem, ivDown, ivPlaceholder, ivResultPhoto, ivShowPhoto);
    }
    // Reached only through a break; getResourceName renders id as package:type/entry, and an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
