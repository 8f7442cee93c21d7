/*
 * Wraps the item_create_preview layout, whose root is itself a RoundedImageView. The binding
 * therefore has no child lookups: bind casts the root and uses it both as the root and as
 * previewIv.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreatePreviewBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same instance as rootView, so getRoot and previewIv return one view.
   */
  @NonNull
  public final RoundedImageView previewIv;

  private ItemCreatePreviewBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView previewIv) {
    this.rootView = rootView;
    this.previewIv = previewIv;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePreviewBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root is the only case reported
    // by NullPointerException. A root of another class fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView previewIv = (RoundedImageView) rootView;

    return new ItemCreatePreviewBinding((RoundedImageView) rootView, previewIv);
  }
}
