/*
 * Binds the layout_gallery_empty layout, whose root is a single LottieAnimationView with no child
 * views to look up. The inflate overloads build that view and pass it to bind, which only checks
 * it for null and casts it.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class LayoutGalleryEmptyBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LayoutGalleryEmptyBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_gallery_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view handed to bind is not a LottieAnimationView.
    return new LayoutGalleryEmptyBinding((LottieAnimationView) rootView);
  }
}
