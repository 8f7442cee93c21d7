/*
 * Binds the item_gallery_selected layout: a ConstraintLayout root holding a btn_remove image view
 * and a rounded cover_iv image. bind looks up btn_remove first and cover_iv second, so when both
 * are missing the error names btn_remove. It returns a binding only when both are found.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGallerySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * Typed as RoundedImageView here, while the item_gallery binding types its cover_iv as
   * AppCompatImageView; the cast in bind follows this layout's own class.
   */
  @NonNull
  public final RoundedImageView coverIv;

  private ItemGallerySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRemove, @NonNull RoundedImageView coverIv) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.coverIv = coverIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallerySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallerySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallerySelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_remove;
      AppCompatImageView btnRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type shows up
      // only once the children exist.
      return new ItemGallerySelectedBinding((ConstraintLayout) rootView, btnRemove, coverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
