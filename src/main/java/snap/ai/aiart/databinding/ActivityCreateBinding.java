/*
 * Gives typed access to the views of the activity_create layout that are listed as fields, so
 * callers reach them without their own findViewById calls. Control runs one way: an inflate method
 * builds the tree from R.layout.activity_create and hands its root to bind, or a caller passes an
 * already-inflated root straight to bind. bind looks up each id under that root in a fixed order
 * and throws at the first one it cannot find. Otherwise it passes every result to the private
 * constructor, which stores them in final fields. After that the object only answers getRoot and
 * field reads; it holds no other state and has no order of calls beyond "bind first".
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.AnimCircleView;
import snap.ai.aiart.widget.EnhanceProcessView;
import snap.ai.aiart.widget.NewFeatureHintView;
import snap.ai.alledor.widget.template.TemplateOverlayView;
import snap.ai.aiart.widget.template.TemplateView;

/**
 * Instances come only from bind, because the constructor is private. Since bind returns only when
 * every lookup succeeded, each public field is non-null for the object's whole life, and callers
 * can read any of them without a null check.
 */
public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes this same object as createLayout, so
   * rootView and createLayout always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.anim_top_arrow. The view found under that id must really be an
   * AnimCircleView, because bind casts it unchecked and a different class fails with
   * ClassCastException before any missing-id check.
   */
  @NonNull
  public final AnimCircleView animTopArrow;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView btnBottom;

  /**
   * Unlike most btn fields, which are AppCompatImageView, this one is a LinearLayout. Image-view
   * methods are not available on it without a cast, and the layout must declare btn_change_photo
   * as a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnChangePhoto;

  @NonNull
  public final AppCompatImageView btnChatEdit;

  @NonNull
  public final AppCompatImageView btnCompare;

  @NonNull
  public final AppCompatImageView btnLivePhoto;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnTop;

  /**
   * Typed AppCompatTextView, so it carries text rather than an image. bind requires the
   * btn_try_free view to be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnTryFree;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final FrameLayout buyVideoContainer;

  @NonNull
  public final FrameLayout changePhotoGuideLayout;

  /**
   * One of several NewFeatureHintView fields, each bound to its own id. bind checks each of them
   * separately, so a layout missing only one of them still fails.
   */
  @NonNull
  public final NewFeatureHintView changePhotoGuideView;

  @NonNull
  public final LinearLayout changePhotoSelect;

  @NonNull
  public final FrameLayout chatEditGuideLayout;

  @NonNull
  public final NewFeatureHintView chatEditGuideView;

  @NonNull
  public final AppCompatImageView chatEditSelect;

  /**
   * Not looked up by id: bind sets it to the root view itself. It is therefore identical to the
   * value getRoot returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final FrameLayout enhanceLayout;

  @NonNull
  public final FrameLayout fullContainer;

  /**
   * Declared as plain View, so bind does no cast for guide_tab_bg and accepts any view class
   * there. Only its presence is enforced. The same holds for guideViewBg, guideViewBg3,
   * layoutThumbBg, livePhotoBg, saveBg and topSpace.
   */
  @NonNull
  public final View guideTabBg;

  @NonNull
  public final View guideViewBg;

  @NonNull
  public final View guideViewBg3;

  @NonNull
  public final AppCompatImageView ivBadReview;

  @NonNull
  public final AppCompatImageView ivBadReviewGuide;

  @NonNull
  public final AppCompatImageView ivGoodReview;

  @NonNull
  public final AppCompatImageView ivGoodReviewGuide;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Although named like an image view, this is a LottieAnimationView from the Lottie library. It
   * is found by R.id.iv_placeholder, and code using it gets that library's animation API.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final ConstraintLayout layoutBottomTry;

  @NonNull
  public final LinearLayout layoutRemoveWatermark;

  @NonNull
  public final View layoutThumbBg;

  @NonNull
  public final ConstraintLayout layoutTopArrow;

  @NonNull
  public final ConstraintLayout layoutTryBlur;

  @NonNull
  public final ConstraintLayout layoutTryFree;

  @NonNull
  public final LinearLayout layoutUseScore;

  @NonNull
  public final View livePhotoBg;

  @NonNull
  public final FrameLayout livePhotoContainer;

  @NonNull
  public final FrameLayout livePhotoGuideLayout;

  @NonNull
  public final NewFeatureHintView livePhotoGuideView;

  @NonNull
  public final AppCompatImageView livePhotoSelect;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final FrameLayout originalGuideLayout;

  @NonNull
  public final NewFeatureHintView originalGuideView;

  @NonNull
  public final AppCompatImageView originalImage;

  @NonNull
  public final AppCompatImageView originalSelect;

  @NonNull
  public final FrameLayout popLayout;

  /**
   * A CardView wrapping nothing that bind knows about; its children are only reachable here if
   * they have their own fields, such as previewIv, which bind finds separately by id.
   */
  @NonNull
  public final CardView previewCard;

  @NonNull
  public final AppCompatImageView previewIv;

  @NonNull
  public final FrameLayout previousGuideLayout;

  @NonNull
  public final NewFeatureHintView previousGuideView;

  /**
   * Custom EnhanceProcessView bound to R.id.process_view. Its behaviour lives in that widget
   * class, and this binding only holds the reference.
   */
  @NonNull
  public final EnhanceProcessView processView;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final FrameLayout reviewGuideLayout;

  @NonNull
  public final NewFeatureHintView reviewGuideView;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ConstraintLayout reviewSelectLayout;

  @NonNull
  public final View saveBg;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final FrameLayout styleGuideLayout;

  @NonNull
  public final NewFeatureHintView styleGuideView;

  /**
   * Material TabLayout found by R.id.tab. Nothing in this binding links it to vp or thumbVp, so
   * any pairing has to be set up by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * TemplateView bound from R.id.template; templateOverlay below is a separate view from its own
   * id, not a child reached through this field.
   */
  @NonNull
  public final TemplateView template;

  @NonNull
  public final TemplateOverlayView templateOverlay;

  @NonNull
  public final FrameLayout thumbContainer;

  /**
   * First of two ViewPager2 fields; thumbVp is bound from R.id.thumb_vp and vp from R.id.vp, so
   * they are independent pagers with their own adapters.
   */
  @NonNull
  public final ViewPager2 thumbVp;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvBottomContent1;

  @NonNull
  public final AppCompatTextView tvBottomContent2;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvCostCredits;

  @NonNull
  public final AppCompatTextView tvUnlockPro;

  /**
   * ViewPager2 found by R.id.vp, the final lookup in bind. If it is missing, every earlier lookup
   * has already succeeded, and the exception names vp.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Takes the root first, then one argument per public field in declaration order, and checks
   * nothing. It relies on bind having already rejected nulls and done every cast. Adding a field
   * means keeping the field list, this parameter list, the assignments and the call in bind
   * aligned, or arguments land in the wrong fields.
   */
  private ActivityCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimCircleView animTopArrow, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatImageView btnBottom, @NonNull LinearLayout btnChangePhoto,
      @NonNull AppCompatImageView btnChatEdit, @NonNull AppCompatImageView btnCompare,
      @NonNull AppCompatImageView btnLivePhoto, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnTop, @NonNull AppCompatTextView btnTryFree,
      @NonNull AppCompatImageView btnUndo, @NonNull FrameLayout buyVideoContainer,
      @NonNull FrameLayout changePhotoGuideLayout,
      @NonNull NewFeatureHintView changePhotoGuideView,
      @NonNull LinearLayout changePhotoSelect, @NonNull FrameLayout chatEditGuideLayout,
      @NonNull NewFeatureHintView chatEditGuideView, @NonNull AppCompatImageView chatEditSelect,
      @NonNull ConstraintLayout createLayout, @NonNull FrameLayout enhanceLayout,
      @NonNull FrameLayout fullContainer, @NonNull View guideTabBg, @NonNull View guideViewBg,
      @NonNull View guideViewBg3, @NonNull AppCompatImageView ivBadReview,
      @NonNull AppCompatImageView ivBadReviewGuide, @NonNull AppCompatImageView ivGoodReview,
      @NonNull AppCompatImageView ivGoodReviewGuide, @NonNull AppCompatImageView ivLock,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull ConstraintLayout layoutBottomTry,
      @NonNull LinearLayout layoutRemoveWatermark, @NonNull View layoutThumbBg,
      @NonNull ConstraintLayout layoutTopArrow, @NonNull ConstraintLayout layoutTryBlur,
      @NonNull ConstraintLayout layoutTryFree, @NonNull LinearLayout layoutUseScore,
      @NonNull View livePhotoBg, @NonNull FrameLayout livePhotoContainer,
      @NonNull FrameLayout livePhotoGuideLayout,
      @NonNull NewFeatureHintView livePhotoGuideView, @NonNull AppCompatImageView livePhotoSelect,
      @NonNull ConstraintLayout moreLayout, @NonNull FrameLayout notch,
      @NonNull FrameLayout originalGuideLayout,
      @NonNull NewFeatureHintView originalGuideView, @NonNull AppCompatImageView originalImage,
      @NonNull AppCompatImageView originalSelect, @NonNull FrameLayout popLayout,
      @NonNull CardView previewCard, @NonNull AppCompatImageView previewIv,
      @NonNull FrameLayout previousGuideLayout,
      @NonNull NewFeatureHintView previousGuideView, @NonNull EnhanceProcessView processView,
      @NonNull FrameLayout resultContainer, @NonNull FrameLayout reviewGuideLayout,
      @NonNull NewFeatureHintView reviewGuideView, @NonNull ConstraintLayout reviewLayout,
      @NonNull ConstraintLayout reviewSelectLayout, @NonNull View saveBg,
      @NonNull AppCompatTextView saveTv, @NonNull FrameLayout styleGuideLayout,
      @NonNull NewFeatureHintView styleGuideView, @NonNull TabLayout tab,
      @NonNull TemplateView template, @NonNull TemplateOverlayView templateOverlay,
      @NonNull FrameLayout thumbContainer, @NonNull ViewPager2 thumbVp,
      @NonNull ConstraintLayout topBar, @NonNull View topSpace,
      @NonNull AppCompatTextView tvBottomContent1, @NonNull AppCompatTextView tvBottomContent2,
      @NonNull AppCompatTextView tvBottomTitle, @NonNull AppCompatTextView tvCostCredits,
      @NonNull AppCompatTextView tvUnlockPro, @NonNull ViewPager2 vp) {
    // Each assignment copies a reference, not a view. The fields point at the live views inside
    // the tree, and nothing is detached or cloned.
    this.rootView = rootView;
    this.animTopArrow = animTopArrow;
    this.backIv = backIv;
    this.btnBottom = btnBottom;
    this.btnChangePhoto = btnChangePhoto;
    this.btnChatEdit = btnChatEdit;
    this.btnCompare = btnCompare;
    this.btnLivePhoto = btnLivePhoto;
    this.btnRedo = btnRedo;
    this.btnTop = btnTop;
    this.btnTryFree = btnTryFree;
    this.btnUndo = btnUndo;
    this.buyVideoContainer = buyVideoContainer;
    this.changePhotoGuideLayout = changePhotoGuideLayout;
    this.changePhotoGuideView = changePhotoGuideView;
    this.changePhotoSelect = changePhotoSelect;
    this.chatEditGuideLayout = chatEditGuideLayout;
    this.chatEditGuideView = chatEditGuideView;
    this.chatEditSelect = chatEditSelect;
    this.createLayout = createLayout;
    this.enhanceLayout = enhanceLayout;
    this.fullContainer = fullContainer;
    this.guideTabBg = guideTabBg;
    this.guideViewBg = guideViewBg;
    this.guideViewBg3 = guideViewBg3;
    this.ivBadReview = ivBadReview;
    this.ivBadReviewGuide = ivBadReviewGuide;
    this.ivGoodReview = ivGoodReview;
    this.ivGoodReviewGuide = ivGoodReviewGuide;
    this.ivLock = ivLock;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutBottomTry = layoutBottomTry;
    this.layoutRemoveWatermark = layoutRemoveWatermark;
    this.layoutThumbBg = layoutThumbBg;
    this.layoutTopArrow = layoutTopArrow;
    this.layoutTryBlur = layoutTryBlur;
    this.layoutTryFree = layoutTryFree;
    this.layoutUseScore = layoutUseScore;
    this.livePhotoBg = livePhotoBg;
    this.livePhotoContainer = livePhotoContainer;
    this.livePhotoGuideLayout = livePhotoGuideLayout;
    this.livePhotoGuideView = livePhotoGuideView;
    this.livePhotoSelect = livePhotoSelect;
    this.moreLayout = moreLayout;
    this.notch = notch;
    this.originalGuideLayout = originalGuideLayout;
    this.originalGuideView = originalGuideView;
    this.originalImage = originalImage;
    this.originalSelect = originalSelect;
    this.popLayout = popLayout;
    this.previewCard = previewCard;
    this.previewIv = previewIv;
    this.previousGuideLayout = previousGuideLayout;
    this.previousGuideView = previousGuideView;
    this.processView = processView;
    this.resultContainer = resultContainer;
    this.reviewGuideLayout = reviewGuideLayout;
    this.reviewGuideView = reviewGuideView;
    this.reviewLayout = reviewLayout;
    this.reviewSelectLayout = reviewSelectLayout;
    this.saveBg = saveBg;
    this.saveTv = saveTv;
    this.styleGuideLayout = styleGuideLayout;
    this.styleGuideView = styleGuideView;
    this.tab = tab;
    this.template = template;
    this.templateOverlay = templateOverlay;
    this.thumbContainer = thumbContainer;
    this.thumbVp = thumbVp;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvBottomContent1 = tvBottomContent1;
    this.tvBottomContent2 = tvBottomContent2;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCostCredits = tvCostCredits;
    this.tvUnlockPro = tvUnlockPro;
    this.vp = vp;
  }

  /**
   * Required by ViewBinding. It returns the same ConstraintLayout on every call, which is also the
   * createLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching. With a null parent, LayoutInflater does
   * not turn the root's layout_ attributes into LayoutParams, so the root has none until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root get LayoutParams for that parent's type. Attaching is a separate
   * decision made by attachToParent.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind therefore always receives the activity_create root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView. If bind then throws for a missing id, the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree matches activity_create, including one inflated elsewhere. The
   * root must be a ConstraintLayout, because it is cast, and each listed id must resolve under it
   * to a view of the field's class.
   */
  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the id
    // whose lookup failed.
    int id;
    // Labeled block: every break missingId jumps past the return to the shared throw at the end,
    // giving one failure path instead of one per lookup. The String local named missingId declared
    // later shares the spelling but lives in a separate Java namespace from the label.
    missingId: {
      // Each step sets id before searching, so a null result breaks out with id still holding that
      // view's id. Lookups run in field order and stop at the first miss. For example, if back_iv
      // and btn_redo were both absent, only back_iv would be reported and btn_redo would never be
      // searched.
      id = R.id.anim_top_arrow;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. The cast runs before the null test, which is harmless because
      // casting null succeeds in Java; a wrong class, by contrast, throws here.
      AnimCircleView animTopArrow = (AnimCircleView) ViewBindings.findChildViewById(rootView, id);
      if (animTopArrow == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      AppCompatImageView btnBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_change_photo;
      LinearLayout btnChangePhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.btn_chat_edit;
      AppCompatImageView btnChatEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChatEdit == null) {
        break missingId;
      }

      id = R.id.btn_compare;
      AppCompatImageView btnCompare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_live_photo;
      AppCompatImageView btnLivePhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLivePhoto == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_top;
      AppCompatImageView btnTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btn_try_free;
      // The result is cast to AppCompatTextView, matching the btnTryFree field. A view of another
      // class under btn_try_free fails with ClassCastException, not the missing-view exception.
      AppCompatTextView btnTryFree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryFree == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.buy_video_container;
      FrameLayout buyVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyVideoContainer == null) {
        break missingId;
      }

      id = R.id.change_photo_guide_layout;
      FrameLayout changePhotoGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePhotoGuideLayout == null) {
        break missingId;
      }

      id = R.id.change_photo_guide_view;
      // A NewFeatureHintView is required here. A plain View or another widget placed under
      // change_photo_guide_view would fail the cast even though the id is present.
      NewFeatureHintView changePhotoGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (changePhotoGuideView == null) {
        break missingId;
      }

      id = R.id.change_photo_select;
      LinearLayout changePhotoSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePhotoSelect == null) {
        break missingId;
      }

      id = R.id.chat_edit_guide_layout;
      FrameLayout chatEditGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatEditGuideLayout == null) {
        break missingId;
      }

      id = R.id.chat_edit_guide_view;
      NewFeatureHintView chatEditGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (chatEditGuideView == null) {
        break missingId;
      }

      id = R.id.chat_edit_select;
      AppCompatImageView chatEditSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatEditSelect == null) {
        break missingId;
      }

      // No lookup and no null check: createLayout is rootView itself, so id keeps
      // R.id.chat_edit_select from the step before. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout createLayout = (ConstraintLayout) rootView;

      id = R.id.enhance_layout;
      FrameLayout enhanceLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (enhanceLayout == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.guide_tab_bg;
      // No cast: the field is a plain View, so any view class under guide_tab_bg is accepted and
      // only its presence is checked.
      View guideTabBg = ViewBindings.findChildViewById(rootView, id);
      if (guideTabBg == null) {
        break missingId;
      }

      id = R.id.guide_view_bg;
      View guideViewBg = ViewBindings.findChildViewById(rootView, id);
      if (guideViewBg == null) {
        break missingId;
      }

      id = R.id.guide_view_bg3;
      View guideViewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (guideViewBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bad_review;
      AppCompatImageView ivBadReview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadReview == null) {
        break missingId;
      }

      id = R.id.iv_bad_review_guide;
      AppCompatImageView ivBadReviewGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadReviewGuide == null) {
        break missingId;
      }

      id = R.id.iv_good_review;
      AppCompatImageView ivGoodReview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodReview == null) {
        break missingId;
      }

      id = R.id.iv_good_review_guide;
      AppCompatImageView ivGoodReviewGuide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodReviewGuide == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      // Cast to LottieAnimationView; the layout has to declare iv_placeholder with that class, or
      // a subclass, for bind to succeed.
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_bottom_try;
      ConstraintLayout layoutBottomTry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTry == null) {
        break missingId;
      }

      id = R.id.layout_remove_watermark;
      LinearLayout layoutRemoveWatermark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.layout_thumb_bg;
      View layoutThumbBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbBg == null) {
        break missingId;
      }

      id = R.id.layout_top_arrow;
      ConstraintLayout layoutTopArrow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopArrow == null) {
        break missingId;
      }

      id = R.id.layout_try_blur;
      ConstraintLayout layoutTryBlur = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTryBlur == null) {
        break missingId;
      }

      id = R.id.layout_try_free;
      ConstraintLayout layoutTryFree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTryFree == null) {
        break missingId;
      }

      id = R.id.layout_use_score;
      LinearLayout layoutUseScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUseScore == null) {
        break missingId;
      }

      id = R.id.live_photo_bg;
      View livePhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (livePhotoBg == null) {
        break missingId;
      }

      id = R.id.live_photo_container;
      FrameLayout livePhotoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (livePhotoContainer == null) {
        break missingId;
      }

      id = R.id.live_photo_guide_layout;
      FrameLayout livePhotoGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (livePhotoGuideLayout == null) {
        break missingId;
      }

      id = R.id.live_photo_guide_view;
      NewFeatureHintView livePhotoGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (livePhotoGuideView == null) {
        break missingId;
      }

      id = R.id.live_photo_select;
      AppCompatImageView livePhotoSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (livePhotoSelect == null) {
        break missingId;
      }

      id = R.id.more_layout;
      ConstraintLayout moreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.original_guide_layout;
      FrameLayout originalGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (originalGuideLayout == null) {
        break missingId;
      }

      id = R.id.original_guide_view;
      NewFeatureHintView originalGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (originalGuideView == null) {
        break missingId;
      }

      id = R.id.original_image;
      AppCompatImageView originalImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (originalImage == null) {
        break missingId;
      }

      id = R.id.original_select;
      AppCompatImageView originalSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (originalSelect == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.preview_card;
      // Cast to CardView; previewIv is found by its own id two steps later, so bind does not
      // depend on how the two are nested.
      CardView previewCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      AppCompatImageView previewIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.previous_guide_layout;
      FrameLayout previousGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previousGuideLayout == null) {
        break missingId;
      }

      id = R.id.previous_guide_view;
      NewFeatureHintView previousGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (previousGuideView == null) {
        break missingId;
      }

      id = R.id.process_view;
      // Cast to EnhanceProcessView; a failure either here or at a later step leaves no partially
      // built binding, because the constructor is only reached after the last check.
      EnhanceProcessView processView = (EnhanceProcessView) ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.review_guide_layout;
      FrameLayout reviewGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewGuideLayout == null) {
        break missingId;
      }

      id = R.id.review_guide_view;
      NewFeatureHintView reviewGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (reviewGuideView == null) {
        break missingId;
      }

      id = R.id.review_layout;
      ConstraintLayout reviewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.review_select_layout;
      ConstraintLayout reviewSelectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewSelectLayout == null) {
        break missingId;
      }

      id = R.id.save_bg;
      View saveBg = ViewBindings.findChildViewById(rootView, id);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.save_tv;
      AppCompatTextView saveTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.style_guide_layout;
      FrameLayout styleGuideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (styleGuideLayout == null) {
        break missingId;
      }

      id = R.id.style_guide_view;
      NewFeatureHintView styleGuideView = (NewFeatureHintView) ViewBindings.findChildViewById(rootView, id);
      if (styleGuideView == null) {
        break missingId;
      }

      id = R.id.tab;
      // Cast to TabLayout; id is set to R.id.tab first so that, if it is missing, the exception
      // names tab.
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.template;
      // Cast to TemplateView; templateOverlay is looked up right after as an independent id, so
      // either one can be the reported missing view.
      TemplateView template = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.template_overlay;
      TemplateOverlayView templateOverlay = (TemplateOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (templateOverlay == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumb_vp;
      // Two pagers are found by separate ids, thumb_vp here and vp at the end. Swapping their ids
      // in the layout would bind each field to the other pager without any error.
      ViewPager2 thumbVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (thumbVp == null) {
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

      id = R.id.tv_bottom_content1;
      AppCompatTextView tvBottomContent1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content2;
      AppCompatTextView tvBottomContent2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      AppCompatTextView tvBottomTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_credits;
      AppCompatTextView tvCostCredits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostCredits == null) {
        break missingId;
      }

      id = R.id.tv_unlock_pro;
      AppCompatTextView tvUnlockPro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPro == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup. Passing it means every required id was found with the expected class.
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets the constructor's
      // @NonNull contract. rootView is cast again for the first parameter and also passed as
      // createLayout, giving two references to one object.
      return new ActivityCreateBinding((ConstraintLayout) rootView, animTopArrow, backIv, btnBottom,
          btnChangePhoto, btnChatEdit, btnCompare, btnLivePhoto, btnRedo, btnTop, btnTryFree,
          btnUndo, buyVideoContainer, changePhotoGuideLayout, changePhotoGuideView,
          changePhotoSelect, chatEditGuideLayout, chatEditGuideView, chatEditSelect, createLayout,
          enhanceLayout, fullContainer, guideTabBg, guideViewBg, guideViewBg3, ivBadReview,
          ivBadReviewGuide, ivGoodReview, ivGoodReviewGuide, ivLock, ivPlaceholder, layoutBottomTry,
          layoutRemoveWatermark, layoutThumbBg, layoutTopArrow, layoutTryBlur, layoutTryFree,
          layoutUseScore, livePhotoBg, livePhotoContainer, livePhotoGuideLayout, livePhotoGuideView,
          livePhotoSelect, moreLayout, notch, originalGuideLayout, originalGuideView, originalImage,
          originalSelect, popLayout, previewCard, previewIv, previousGuideLayout,
          previousGuideView, processView, resultContainer, reviewGuideLayout, reviewGuideView,
          reviewLayout, reviewSelectLayout, saveBg, saveTv, styleGuideLayout, styleGuideView, tab,
          template, templateOverlay, thumbContainer, thumbVp, topBar, topSpace, tvBottomContent1,
          tvBottomContent2, tvBottomTitle, tvCostCredits, tvUnlockPro, vp);
    }
    // Reached only through a break, with id set to the view whose lookup returned null.
    // getResourceName turns that id into its full resource name, and it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name from the line
    // above, so callers that catch a narrower exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
