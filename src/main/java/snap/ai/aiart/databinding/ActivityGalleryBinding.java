/*
 * Gathers the 28 required child views of the activity_gallery layout into typed final fields, so
 * an activity can reach the gallery grid, the selected-photo list, the loading overlays, the
 * permission controls and the top bar through one object. inflate builds the tree from
 * R.layout.activity_gallery and passes its root to bind. bind searches the tree once per ID, in
 * alphabetical order by field name, and passes the found views to the private constructor in the
 * same order. If any view is absent, no binding is created: a NullPointerException naming the
 * first absent ID is thrown, and views found earlier are simply dropped.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.AnimCircleView;
import snap.ai.aiart.widget.GalleryRecyclerView;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animComplete;

  @NonNull
  public final AnimCircleView animIv;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout avatarLoadingLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final AppCompatTextView btnAllow;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView helpIv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final ConstraintLayout layoutMoreImage;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutSelectedPhotos;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final FrameLayout portraitLoadingLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Field type is GalleryRecyclerView, so the lookup in bind casts to that class. A plain
   * RecyclerView carrying the rv ID would throw ClassCastException there.
   */
  @NonNull
  public final GalleryRecyclerView rv;

  @NonNull
  public final RecyclerView rvSelectedPhotos;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAllowAccess;

  @NonNull
  public final AppCompatTextView tvSelectedPhotosTitle;

  /**
   * Several parameters share a type, such as the seven FrameLayouts, two RecyclerViews and five
   * AppCompatTextViews. A call that swaps two of them still compiles but binds the wrong views, so
   * the order of the arguments in bind must match this list.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animComplete, @NonNull AnimCircleView animIv,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull FrameLayout avatarLoadingLayout,
      @NonNull AppCompatImageView backIv, @NonNull CoordinatorLayout bottomSheet,
      @NonNull AppCompatTextView btnAllow, @NonNull AppCompatTextView btnNext,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView helpIv,
      @NonNull AppCompatImageView iconIv, @NonNull ConstraintLayout layoutMoreImage,
      @NonNull FrameLayout layoutPreview, @NonNull LinearLayout layoutSelectedPhotos,
      @NonNull FrameLayout loadingLayout, @NonNull FrameLayout notch,
      @NonNull FrameLayout popLayout, @NonNull FrameLayout portraitLoadingLayout,
      @NonNull ProgressBar progress, @NonNull GalleryRecyclerView rv,
      @NonNull RecyclerView rvSelectedPhotos, @NonNull RecyclerView selectRv,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topBar, @NonNull View topSpace, @NonNull AppCompatTextView tvAllowAccess,
      @NonNull AppCompatTextView tvSelectedPhotosTitle) {
    this.rootView = rootView;
    this.animComplete = animComplete;
    this.animIv = animIv;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.avatarLoadingLayout = avatarLoadingLayout;
    this.backIv = backIv;
    this.bottomSheet = bottomSheet;
    this.btnAllow = btnAllow;
    this.btnNext = btnNext;
    this.fullContainer = fullContainer;
    this.helpIv = helpIv;
    this.iconIv = iconIv;
    this.layoutMoreImage = layoutMoreImage;
    this.layoutPreview = layoutPreview;
    this.layoutSelectedPhotos = layoutSelectedPhotos;
    this.loadingLayout = loadingLayout;
    this.notch = notch;
    this.popLayout = popLayout;
    this.portraitLoadingLayout = portraitLoadingLayout;
    this.progress = progress;
    this.rv = rv;
    this.rvSelectedPhotos = rvSelectedPhotos;
    this.selectRv = selectRv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvAllowAccess = tvAllowAccess;
    this.tvSelectedPhotosTitle = tvSelectedPhotosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching. The caller must add getRoot to a
    // window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching
    // stays separate, so the value given to bind is always the layout root. attachToParent true
    // with a null parent is not allowed, because addView would then be called on null.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it identifies the failed view even though the
    // local variables inside the block are out of scope.
    int id;
    // A single labeled block replaces 28 separate throw sites. Every break leads to the same
    // message-building code after the block.
    missingId: {
      id = R.id.animComplete;
      // findChildViewById searches beneath rootView. A null result means no view there has this
      // ID.
      LottieAnimationView animComplete = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animComplete == null) {
        break missingId;
      }

      id = R.id.animIv;
      AnimCircleView animIv = (AnimCircleView) ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      // Resource IDs written in snake_case, such as app_ad_layout_banner, select_rv and top_bar,
      // become camelCase field names. Renaming an ID in the layout requires the matching R.id
      // reference here to change too.
      id = R.id.app_ad_layout_banner;
      LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.avatarLoadingLayout;
      FrameLayout avatarLoadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // The bottomSheet ID must sit on a CoordinatorLayout. A different container class with this
      // ID would fail the cast here.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      AppCompatTextView btnAllow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fullContainer;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.helpIv;
      AppCompatImageView helpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.layoutMoreImage;
      ConstraintLayout layoutMoreImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreImage == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      FrameLayout layoutPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutSelectedPhotos;
      LinearLayout layoutSelectedPhotos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.popLayout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.portraitLoadingLayout;
      FrameLayout portraitLoadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (portraitLoadingLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      GalleryRecyclerView rv = (GalleryRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSelectedPhotos;
      RecyclerView rvSelectedPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerView selectRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Accepts any View class, unlike the other lookups, because no cast is applied.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAllowAccess;
      AppCompatTextView tvAllowAccess = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = R.id.tvSelectedPhotosTitle;
      AppCompatTextView tvSelectedPhotosTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPhotosTitle == null) {
        break missingId;
      }

      // This return is reached only after all 28 lookups are non-null, so every field of the new
      // binding holds a view. The rootView cast here requires the layout root to be a
      // ConstraintLayout.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, animComplete, animIv,
          appAdLayoutBanner, avatarLoadingLayout, backIv, bottomSheet, btnAllow, btnNext,
          fullContainer, helpIv, iconIv, layoutMoreImage, layoutPreview, layoutSelectedPhotos,
          loadingLayout, notch, popLayout, portraitLoadingLayout, progress, rv, rvSelectedPhotos,
          selectRv, titleLayout, titleTv, topBar, topSpace, tvAllowAccess, tvSelectedPhotosTitle);
    }
    // Only the first absent view in lookup order is reported. If both bottomSheet and progress
    // were absent, the message would name bottomSheet, because it is searched for earlier, and the
    // error for progress would appear only after bottomSheet is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
