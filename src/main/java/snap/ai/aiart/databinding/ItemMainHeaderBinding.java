/*
 * Wraps the item_main_header layout, whose only required child is the BannerViewPager with id
 * mainBanner. inflate produces the tree and bind checks for that one id, so the error path can
 * only ever report mainBanner.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

import snap.ai.aiart.R;

public final class ItemMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager mainBanner;

  private ItemMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager mainBanner) {
    this.rootView = rootView;
    this.mainBanner = mainBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainBanner;
      // The banner is searched for among rootView's children and cast directly to its class. A
      // view with this id but of another type therefore fails with ClassCastException rather than
      // the missing-view error.
      BannerViewPager mainBanner = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.mainBanner);
      if (mainBanner == null) {
        break missingId;
      }

      return new ItemMainHeaderBinding((ConstraintLayout) rootView, mainBanner);
    }
    // Resolves the numeric id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
