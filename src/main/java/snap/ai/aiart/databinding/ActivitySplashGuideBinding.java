/*
 * Binds the activity_splash_guide layout to four typed views under a ConstraintLayout root: a
 * container, a notch frame, a top spacer and a ViewPager2. inflate produces the root and hands it
 * to bind, which checks each id in turn. bind throws a NullPointerException naming the first
 * missing id, so a returned binding always has all four fields set.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import snap.ai.aiart.R;

public final class ActivitySplashGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final FrameLayout notch;

  /**
   * Held as a plain View, so any view class with id topSpace satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySplashGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullContainer, @NonNull FrameLayout notch, @NonNull View topSpace,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fullContainer = fullContainer;
    this.notch = notch;
    this.topSpace = topSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only supplies layout params unless
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fullContainer;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of another class throws
      // ClassCastException after all four lookups have passed.
      return new ActivitySplashGuideBinding((ConstraintLayout) rootView, fullContainer, notch,
          topSpace, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
