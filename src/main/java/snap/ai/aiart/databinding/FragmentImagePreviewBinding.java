/*
 * Binds the fragment_image_preview layout, a FrameLayout root holding a PhotoView. inflate builds
 * the tree detached and passes it to bind. bind looks up the PhotoView by ID and casts the root to
 * FrameLayout. It stores the root twice, as rootView and as rootLayout.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import snap.ai.aiart.R;

public final class FragmentImagePreviewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final PhotoView previewIv;

   /**
    * Not a separate child. bind fills it with the root itself, so rootLayout and getRoot are the
    * same FrameLayout.
    */
   @NonNull
   public final FrameLayout rootLayout;

   private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView previewIv, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.previewIv = previewIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always reports preview_iv.
      id = R.id.preview_iv;
      PhotoView previewIv = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.preview_iv);
      if (previewIv == null) {
        break missingId;
      }

      // The cast runs only after the lookup has succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The same object is passed as both rootView and rootLayout.
      return new FragmentImagePreviewBinding(rootLayout, previewIv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
