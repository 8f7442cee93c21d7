/*
 * Wraps a layout whose root is itself a LottieAnimationView. bind casts the given view and stores
 * that same object as both rootView and ivBanner, so there are no child lookups and no
 * missing-view error path.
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

public final class ItemBannerProBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView ivBanner;

  private ItemBannerProBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    LottieAnimationView ivBanner = (LottieAnimationView) rootView;

    return new ItemBannerProBinding((LottieAnimationView) rootView, ivBanner);
  }
}
