/*
 * Binds the item_gallery_group layout to four typed child fields plus its ConstraintLayout root.
 * Inflation through either inflate method ends in bind, which finds each child by id in the fixed
 * order icon, num_tv, selectIv, title_tv. It builds the binding only if all four are present;
 * otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the makeramen library; bind casts the found view to this class, so the
   * layout must use it for this id.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemGalleryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TextView numTv,
      @NonNull AppCompatImageView selectIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.numTv = numTv;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores, so a rename in the layout must
      // match R.id.selectIv here.
      id = R.id.selectIv;
      AppCompatImageView selectIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemGalleryGroupBinding((ConstraintLayout) rootView, icon, numTv, selectIv,
          titleTv);
    }
    // Reached only via break; id then holds the first id whose lookup returned null, e.g.
    // R.id.num_tv when icon exists but num_tv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
