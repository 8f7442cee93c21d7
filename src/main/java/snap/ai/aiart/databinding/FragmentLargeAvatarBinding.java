/*
 * Binds the fragment_large_avatar layout to typed references: a banner pager, four action controls
 * with their enclosing item rows, a loading overlay, an image counter and an included top bar.
 * bind resolves ids one by one inside a labeled block. It stops at the first id it cannot find and
 * reports that id's resource name in a NullPointerException. The top bar is handled differently
 * from the other children: its view is found in the same way, then passed to
 * LayoutTopBarBinding.bind, and the field holds the resulting object instead of the raw view. Both
 * inflate overloads finish by calling bind on the newly inflated root.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

import snap.ai.aiart.R;

public final class FragmentLargeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatImageView btnEnhance;

  /**
   * A checkbox rather than an image view like the other action controls, so it carries a checked
   * state through the CompoundButton API.
   */
  @NonNull
  public final AppCompatCheckBox btnLike;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * Separate from btnEnhance. bind requires both the row and the control inside it, so a layout
   * that lacks either one fails.
   */
  @NonNull
  public final LinearLayout itemEnhance;

  @NonNull
  public final LinearLayout itemLike;

  @NonNull
  public final LinearLayout itemSave;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Holds the nested binding for the included bar, which is why its type is LayoutTopBarBinding
   * and not a View subclass.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final AppCompatTextView tvImageCount;

  private FragmentLargeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull AppCompatImageView btnEnhance,
      @NonNull AppCompatCheckBox btnLike, @NonNull AppCompatImageView btnSave,
      @NonNull AppCompatImageView btnShare, @NonNull LinearLayout itemEnhance,
      @NonNull LinearLayout itemLike, @NonNull LinearLayout itemSave, @NonNull LinearLayout itemShare,
      @NonNull FrameLayout loadingLayout, @NonNull LayoutTopBarBinding topBar,
      @NonNull AppCompatTextView tvImageCount) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnEnhance = btnEnhance;
    this.btnLike = btnLike;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.itemEnhance = itemEnhance;
    this.itemLike = itemLike;
    this.itemSave = itemSave;
    this.itemShare = itemShare;
    this.loadingLayout = loadingLayout;
    this.topBar = topBar;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_large_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on a break the message names the first missing
    // view. If loadingLayout is absent, for instance, nine lookups have passed and loadingLayout
    // is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.bannerView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnEnhance;
      AppCompatImageView btnEnhance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnEnhance);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatCheckBox btnLike = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.btnLike);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatImageView btnSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.itemEnhance;
      LinearLayout itemEnhance = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemEnhance);
      if (itemEnhance == null) {
        break missingId;
      }

      id = R.id.itemLike;
      LinearLayout itemLike = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemLike);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.itemSave;
      LinearLayout itemSave = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemSave);
      if (itemSave == null) {
        break missingId;
      }

      id = R.id.itemShare;
      LinearLayout itemShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemShare);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because only the id matters at this step; typed access to the
      // bar comes from the nested bind call below.
      View topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tvImageCount is checked, and any exception from it passes straight out of this
      // method, so a problem inside the top bar is reported ahead of a missing tvImageCount.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tvImageCount;
      AppCompatTextView tvImageCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvImageCount);
      if (tvImageCount == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw topBar view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLargeAvatarBinding((ConstraintLayout) rootView, bannerView, btnEnhance,
          btnLike, btnSave, btnShare, itemEnhance, itemLike, itemSave, itemShare, loadingLayout,
          binding_topBar, tvImageCount);
    }
    // Reached only through a break: id still holds the failed lookup, which is turned into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
