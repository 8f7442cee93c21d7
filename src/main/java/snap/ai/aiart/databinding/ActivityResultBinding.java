/*
 * Wraps the views of the activity_result layout so callers reach each one through a typed final
 * field instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, which looks up twenty-five child views in a fixed order and passes them, with the root,
 * into the private constructor. Because bind is the only path to the constructor, an instance
 * exists only when every view was found, and each field keeps pointing at the same view for the
 * binding's life. The root must be a ConstraintLayout, since bind casts it to one.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the same order as the constructor parameters and the lookups in bind, so adding
   * or removing a view means changing all three places together.
   */
  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * BannerViewPager comes from com.zhpan.bannerview; bind casts to it, so the layout must declare
   * that class or a subclass under the banner id.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final FrameLayout createLayout;

  @NonNull
  public final AppCompatTextView faceTv;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView homeIv;

  /**
   * imageIv is typed as RoundedImageView, not AppCompatImageView like backIv and homeIv, so
   * changing its tag in the layout also means changing this field type.
   */
  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final AppCompatTextView insTv;

  /**
   * loadingLayout is typed as a LottieAnimationView, the same class as watermarkAnim, not as a
   * container; go by the type when using it.
   */
  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final AppCompatTextView othersTv;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final FrameLayout proContainer;

  @NonNull
  public final ConstraintLayout removeLayout;

  @NonNull
  public final AppCompatTextView removeMarkTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView toastTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * topSpace is held as a plain View, and its lookup in bind needs no cast, so any view class can
   * back it.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final LottieAnimationView watermarkAnim;

  @NonNull
  public final AppCompatTextView whatsTv;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull AppCompatImageView backIv,
      @NonNull BannerViewPager banner, @NonNull FrameLayout btnLayout,
      @NonNull FrameLayout createLayout, @NonNull AppCompatTextView faceTv,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView homeIv,
      @NonNull RoundedImageView imageIv, @NonNull FrameLayout imageLayout,
      @NonNull AppCompatTextView insTv, @NonNull LottieAnimationView loadingLayout,
      @NonNull FrameLayout notch, @NonNull AppCompatTextView othersTv,
      @NonNull FrameLayout previewContainer, @NonNull FrameLayout proContainer,
      @NonNull ConstraintLayout removeLayout, @NonNull AppCompatTextView removeMarkTv,
      @NonNull AppCompatTextView titleTv, @NonNull TextView toastTv,
      @NonNull ConstraintLayout topBar, @NonNull View topSpace, @NonNull TextView tvCreateNew,
      @NonNull LottieAnimationView watermarkAnim, @NonNull AppCompatTextView whatsTv) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.backIv = backIv;
    this.banner = banner;
    this.btnLayout = btnLayout;
    this.createLayout = createLayout;
    this.faceTv = faceTv;
    this.fullContainer = fullContainer;
    this.homeIv = homeIv;
    this.imageIv = imageIv;
    this.imageLayout = imageLayout;
    this.insTv = insTv;
    this.loadingLayout = loadingLayout;
    this.notch = notch;
    this.othersTv = othersTv;
    this.previewContainer = previewContainer;
    this.proContainer = proContainer;
    this.removeLayout = removeLayout;
    this.removeMarkTv = removeMarkTv;
    this.titleTv = titleTv;
    this.toastTv = toastTv;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvCreateNew = tvCreateNew;
    this.watermarkAnim = watermarkAnim;
    this.whatsTv = whatsTv;
  }

  /**
   * Returns the same root given to the constructor; it is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it and a null
   * parent would throw NullPointerException.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the root detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from activity_result, not only one made by inflate; each cast
   * throws ClassCastException if the view under that id has an unrelated class.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below while id still holds
    // that lookup's id; only a full set of views reaches the return.
    missingId: {
      id = R.id.app_ad_layout_banner;
      // findChildViewById searches the children of rootView and yields null when none carries the
      // id.
      LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FrameLayout btnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.create_layout;
      FrameLayout createLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.face_tv;
      AppCompatTextView faceTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (faceTv == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.home_iv;
      AppCompatImageView homeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      RoundedImageView imageIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ins_tv;
      AppCompatTextView insTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (insTv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.others_tv;
      AppCompatTextView othersTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (othersTv == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.pro_container;
      FrameLayout proContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (proContainer == null) {
        break missingId;
      }

      id = R.id.remove_layout;
      ConstraintLayout removeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.remove_mark_tv;
      AppCompatTextView removeMarkTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeMarkTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_create_new;
      TextView tvCreateNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNew == null) {
        break missingId;
      }

      id = R.id.watermark_anim;
      LottieAnimationView watermarkAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkAnim == null) {
        break missingId;
      }

      id = R.id.whats_tv;
      AppCompatTextView whatsTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ActivityResultBinding((ConstraintLayout) rootView, appAdLayoutBanner, backIv,
          banner, btnLayout, createLayout, faceTv, fullContainer, homeIv, imageIv, imageLayout,
          insTv, loadingLayout, notch, othersTv, previewContainer, proContainer, removeLayout,
          removeMarkTv, titleTv, toastTv, topBar, topSpace, tvCreateNew, watermarkAnim, whatsTv);
    }
    // Only the first missing view is reported. For example, if both back_iv and banner are absent,
    // the search stops at back_iv, id equals R.id.back_iv, and getResourceName gives a name of the
    // form package:id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
