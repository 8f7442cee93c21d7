/*
 * Holds typed references to the views of the fragment_avatar_loading layout, so callers reach them
 * as fields instead of searching by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each of twelve child views by id in a fixed order and passes them, with
 * the root, to the private constructor. Once built, the object never changes, and getRoot returns
 * the same ConstraintLayout that was bound. If any required view is absent, bind throws before an
 * instance exists and names the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

import snap.ai.aiart.R;
import snap.ai.alledor.widget.GradientCircularProgressView;
import snap.ai.aiart.widget.VerticalMarqueeView;

public final class FragmentAvatarLoadingBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Declared as the library's BannerViewPager; bind casts the found view to it, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerMoreStyle;

  @NonNull
  public final AppCompatImageView bitmapIv;

  @NonNull
  public final AppCompatImageView btnCloseAd;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMoreStyle;

  @NonNull
  public final VerticalMarqueeView loadingDesc;

  @NonNull
  public final GradientCircularProgressView progress;

  @NonNull
  public final AppCompatTextView progressTv;

  @NonNull
  public final AppCompatTextView tvBottomBg;

  @NonNull
  public final AppCompatTextView tvMoreStyle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAvatarLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull BannerViewPager bannerMoreStyle,
      @NonNull AppCompatImageView bitmapIv, @NonNull AppCompatImageView btnCloseAd,
      @NonNull AppCompatImageView ivBottomBg, @NonNull FrameLayout layoutBottom,
      @NonNull ConstraintLayout layoutMoreStyle, @NonNull VerticalMarqueeView loadingDesc,
      @NonNull GradientCircularProgressView progress, @NonNull AppCompatTextView progressTv,
      @NonNull AppCompatTextView tvBottomBg, @NonNull AppCompatTextView tvMoreStyle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerMoreStyle = bannerMoreStyle;
    this.bitmapIv = bitmapIv;
    this.btnCloseAd = btnCloseAd;
    this.ivBottomBg = ivBottomBg;
    this.layoutBottom = layoutBottom;
    this.layoutMoreStyle = layoutMoreStyle;
    this.loadingDesc = loadingDesc;
    this.progress = progress;
    this.progressTv = progressTv;
    this.tvBottomBg = tvBottomBg;
    this.tvMoreStyle = tvMoreStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attach set to false so the inflater can build the
    // root's layout params from it; the attaching itself happens separately below.
    View root = inflater.inflate(R.layout.fragment_avatar_loading, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the remaining lookups
    // and the constructor, and falls through to the error below. Example: if adLayout and bitmapIv
    // were both absent, the search stops at adLayout and only its name is reported.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches below rootView, not rootView itself; casting a null result is
      // allowed, so the null check that follows still catches a missing view.
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bannerMoreStyle;
      BannerViewPager bannerMoreStyle = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerMoreStyle == null) {
        break missingId;
      }

      id = R.id.bitmapIv;
      AppCompatImageView bitmapIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bitmapIv == null) {
        break missingId;
      }

      id = R.id.btnCloseAd;
      AppCompatImageView btnCloseAd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      AppCompatImageView ivBottomBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutMoreStyle;
      ConstraintLayout layoutMoreStyle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreStyle == null) {
        break missingId;
      }

      id = R.id.loadingDesc;
      VerticalMarqueeView loadingDesc = (VerticalMarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDesc == null) {
        break missingId;
      }

      id = R.id.progress;
      GradientCircularProgressView progress = (GradientCircularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressTv;
      AppCompatTextView progressTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.tvBottomBg;
      AppCompatTextView tvBottomBg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tvMoreStyle;
      AppCompatTextView tvMoreStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStyle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentAvatarLoadingBinding((ConstraintLayout) rootView, adLayout, bannerMoreStyle,
          bitmapIv, btnCloseAd, ivBottomBg, layoutBottom, layoutMoreStyle, loadingDesc, progress,
          progressTv, tvBottomBg, tvMoreStyle);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
