/*
 * Binds the item_new_style_banner layout, a FrameLayout root holding a main Lottie animation, a
 * placeholder animation and a retry image. The inflate overloads create the tree and call bind.
 * bind checks the three children in order and constructs the binding only when all of them exist,
 * so a returned instance has no null fields. The root is cast to FrameLayout, so a layout with a
 * different root type fails in bind.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemNewStyleBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private ItemNewStyleBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull AppCompatImageView btnRetry,
      @NonNull LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnRetry = btnRetry;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStyleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStyleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent true then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_new_style_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStyleBannerBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, the break skips the constructor, and id still holds that view's id;
    // for example, a missing iv_placeholder after two successful lookups leaves id at
    // R.id.iv_placeholder.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new ItemNewStyleBannerBinding((FrameLayout) rootView, animView, btnRetry,
          ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
