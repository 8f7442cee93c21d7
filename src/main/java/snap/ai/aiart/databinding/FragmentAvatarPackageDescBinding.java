/*
 * Holds typed references to the nineteen named views of the fragment_avatar_package_desc layout,
 * so callers can reach them without their own lookups. A caller either calls inflate, which builds
 * the layout from the resource and hands its root to bind, or calls bind directly on a view tree
 * built elsewhere. bind looks up each view by id under the root and stops with an exception at the
 * first one that is absent. Otherwise it passes all of them to the private constructor, so an
 * instance never exists with a missing view. Every field is final, so the references stay fixed
 * for the life of the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NoScrollRecyclerView;

public final class FragmentAvatarPackageDescBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView banner;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class that carries the
   * bgTitle id.
   */
  @NonNull
  public final View bgTitle;

  @NonNull
  public final AppCompatTextView btnGet;

  @NonNull
  public final AppCompatImageView btnRetry;

  /**
   * Lottie animation view; bind casts the found view to LottieAnimationView, so the layout entry
   * under iv_placeholder must be of that type or a ClassCastException is thrown.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final AppCompatTextView packageDesc;

  @NonNull
  public final AppCompatTextView packageImage;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packageStyle;

  @NonNull
  public final AppCompatTextView packageTitle;

  /**
   * bind casts to NoScrollRecyclerView, so the layout entry under recyclerView_package_image must
   * be of that class; the same holds for recyclerViewPackageStyle.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerViewPackageImage;

  @NonNull
  public final NoScrollRecyclerView recyclerViewPackageStyle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Plain View like bgTitle, so no cast is applied to the top_space lookup.
   */
  @NonNull
  public final View topSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references.
   */
  private FragmentAvatarPackageDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView banner,
      @NonNull View bgTitle, @NonNull AppCompatTextView btnGet,
      @NonNull AppCompatImageView btnRetry, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull FrameLayout notch, @NonNull AppCompatTextView packageDesc,
      @NonNull AppCompatTextView packageImage, @NonNull ConstraintLayout packageLayout,
      @NonNull AppCompatTextView packageName, @NonNull AppCompatTextView packageStyle,
      @NonNull AppCompatTextView packageTitle, @NonNull NoScrollRecyclerView recyclerViewPackageImage,
      @NonNull NoScrollRecyclerView recyclerViewPackageStyle, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout topLayout,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.bgTitle = bgTitle;
    this.btnGet = btnGet;
    this.btnRetry = btnRetry;
    this.ivPlaceholder = ivPlaceholder;
    this.notch = notch;
    this.packageDesc = packageDesc;
    this.packageImage = packageImage;
    this.packageLayout = packageLayout;
    this.packageName = packageName;
    this.packageStyle = packageStyle;
    this.packageTitle = packageTitle;
    this.recyclerViewPackageImage = recyclerViewPackageImage;
    this.recyclerViewPackageStyle = recyclerViewPackageStyle;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPackageDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarPackageDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the adding is left to the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.fragment_avatar_package_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the freshly inflated layout lacks any expected view, so a mismatch between
    // this class and the layout shows up as soon as it is inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarPackageDescBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still holds the id that failed, for
    // the error message after the block.
    int id;
    // Labeled block: break missingId jumps past the return to the error path, so success leaves
    // through the return and any missing view falls through to the throw.
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; null means no view under the root has this id.
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      AppCompatImageView banner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btnGet;
      AppCompatTextView btnGet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.packageDesc;
      AppCompatTextView packageDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageDesc == null) {
        break missingId;
      }

      id = R.id.packageImage;
      AppCompatTextView packageImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.packageLayout;
      ConstraintLayout packageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.packageName;
      AppCompatTextView packageName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageStyle;
      AppCompatTextView packageStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageStyle == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      AppCompatTextView packageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_package_image;
      NoScrollRecyclerView recyclerViewPackageImage = (NoScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackageImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_package_style;
      NoScrollRecyclerView recyclerViewPackageStyle = (NoScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackageStyle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // missing view is reported before a wrong root type is.
      return new FragmentAvatarPackageDescBinding((ConstraintLayout) rootView, backIv, banner,
          bgTitle, btnGet, btnRetry, ivPlaceholder, notch, packageDesc, packageImage, packageLayout,
          packageName, packageStyle, packageTitle, recyclerViewPackageImage,
          recyclerViewPackageStyle, scrollView, titleLayout, topLayout, topSpace);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if banner is absent, id still equals R.id.banner when the break lands here, so the
    // message ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on the return value and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
