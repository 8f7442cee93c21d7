/*
 * Binds the item_gallery layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind resolves the seven id
 * lookups in a fixed order and builds an instance only when all of them succeed; otherwise it
 * throws, naming the first id it failed to find. Every field is final, so one binding stays tied
 * to the view tree it was built from.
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

public final class ItemGalleryBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and galleryItem points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatImageView cameraIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverIv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout galleryItem;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatTextView sampleTv;

  @NonNull
  public final AppCompatTextView tvCountMark;

  private ItemGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull AppCompatImageView cameraIv, @NonNull CardView cardView,
      @NonNull AppCompatImageView coverIv, @NonNull ConstraintLayout galleryItem,
      @NonNull View maskView, @NonNull AppCompatTextView sampleTv,
      @NonNull AppCompatTextView tvCountMark) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.cameraIv = cameraIv;
    this.cardView = cardView;
    this.coverIv = coverIv;
    this.galleryItem = galleryItem;
    this.maskView = maskView;
    this.sampleTv = sampleTv;
    this.tvCountMark = tvCountMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when a
    // lookup returned null.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // Example: if border_view is found but camera_iv is not, id still holds R.id.camera_iv when
      // the break runs, so the message names camera_iv and the later ids are never searched.
      id = R.id.camera_iv;
      AppCompatImageView cameraIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot break out; the same root is passed again as the
      // first constructor argument.
      ConstraintLayout galleryItem = (ConstraintLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.sample_tv;
      AppCompatTextView sampleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sampleTv == null) {
        break missingId;
      }

      id = R.id.tv_count_mark;
      AppCompatTextView tvCountMark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountMark == null) {
        break missingId;
      }

      return new ItemGalleryBinding((ConstraintLayout) rootView, borderView, cameraIv, cardView,
          coverIv, galleryItem, maskView, sampleTv, tvCountMark);
    }
    // Turns the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
