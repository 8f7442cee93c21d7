/*
 * Binds the fragment_splash_guide_anime layout: a ConstraintLayout root with a plain View, a
 * nested ConstraintLayout, a LottieAnimationView and a text view. inflate builds the tree and bind
 * resolves the four children in order, throwing on the first absent one, so a returned binding has
 * every field set.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentSplashGuideAnimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind needs no cast and accepts any widget under this ID.
   */
  @NonNull
  public final View bgBottom;

  /**
   * Typed ConstraintLayout, so any click listener is set on this container view.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * Despite its iv prefix this is a LottieAnimationView, so code using it works through the Lottie
   * API.
   */
  @NonNull
  public final LottieAnimationView ivBanner;

  @NonNull
  public final AppCompatTextView text;

  private FragmentSplashGuideAnimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull ConstraintLayout btnNext,
      @NonNull LottieAnimationView ivBanner, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnNext = btnNext;
    this.ivBanner = ivBanner;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashGuideAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashGuideAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_guide_anime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashGuideAnimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, R.id.bgBottom);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      LottieAnimationView ivBanner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new FragmentSplashGuideAnimeBinding((ConstraintLayout) rootView, bgBottom, btnNext,
          ivBanner, text);
    }
    // Example: if bgBottom is found but btnNext is not, id equals R.id.btnNext, ivBanner and text
    // are never searched, and the message names btnNext's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
