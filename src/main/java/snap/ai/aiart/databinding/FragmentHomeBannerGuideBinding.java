/*
 * Binds the fragment_home_banner_guide layout to typed fields for a banner image inside a frame, a
 * retry button, two Lottie animations, a notch frame and a spacer view. inflate creates the tree
 * detached and passes its root to bind. bind resolves each required child by ID and stops at the
 * first one missing. container is taken from the root rather than looked up, so it and getRoot
 * return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentHomeBannerGuideBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LottieAnimationView animView;

   @NonNull
   public final AppCompatImageView btnRetry;

   /**
    * This is not a separate child. bind fills it with the root itself, so container and getRoot
    * refer to one view.
    */
   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final FrameLayout flBannerGuide;

   @NonNull
   public final AppCompatImageView ivBannerGuide;

   @NonNull
   public final LottieAnimationView ivPlaceholder;

   @NonNull
   public final FrameLayout notch;

   @NonNull
   public final View topSpace;

   /**
    * Private; instances exist only after bind has resolved all six looked-up views.
    */
   private FragmentHomeBannerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull AppCompatImageView btnRetry,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flBannerGuide,
      @NonNull AppCompatImageView ivBannerGuide, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull FrameLayout notch, @NonNull View topSpace) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.flBannerGuide = flBannerGuide;
    this.ivBannerGuide = ivBannerGuide;
    this.ivPlaceholder = ivPlaceholder;
    this.notch = notch;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's top view. Attaching, when asked, is done
    // afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_banner_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the error code with id set to
    // the failing view.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_view);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry);
      if (btnRetry == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Because container needs no lookup, id is not updated for it. A failure here reports
      // fl_banner_guide, not container.
      id = R.id.fl_banner_guide;
      FrameLayout flBannerGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_banner_guide);
      if (flBannerGuide == null) {
        break missingId;
      }

      id = R.id.iv_banner_guide;
      AppCompatImageView ivBannerGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_banner_guide);
      if (ivBannerGuide == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new FragmentHomeBannerGuideBinding((ConstraintLayout) rootView, animView, btnRetry,
          container, flBannerGuide, ivBannerGuide, ivPlaceholder, notch, topSpace);
    }
    // Example: if iv_placeholder is absent, id is R.id.iv_placeholder and the thrown message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
