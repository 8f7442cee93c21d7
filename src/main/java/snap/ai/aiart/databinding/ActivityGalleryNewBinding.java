/*
 * Builds a holder of typed references to the activity_gallery_new layout: its root
 * ConstraintLayout and each child view the layout must contain. Both inflate overloads end in
 * bind, and a caller can also call bind directly on a view tree that already exists. bind looks up
 * every required id below the root in a fixed order and casts each match to its declared widget
 * class. Only when all lookups succeed does it pass the views to the private constructor, so no
 * half-filled binding is ever returned. A missing id stops the lookups at once with a
 * NullPointerException naming that id, and after construction the object holds only final fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.ADLinearLayout;

public final class ActivityGalleryNewBinding implements ViewBinding {
  /**
   * The root itself is private and reachable only through getRoot; bind sets it by casting the
   * root view, and that cast runs only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once by the constructor from a lookup that bind has already checked
   * for null, so each can be used without a null check for the life of this object.
   */
  @NonNull
  public final AppCompatImageView animPhotoLeft;

  @NonNull
  public final AppCompatImageView animPhotoRight;

  /**
   * Typed as the app's own ADLinearLayout; the view at app_ad_layout_banner must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ADLinearLayout appAdLayoutBanner;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout bottomBgAnim;

  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout creditContainer;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView helpIv;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Cast to LottieAnimationView from the Lottie library; any other widget class at iv_placeholder
   * makes bind throw ClassCastException instead of reaching the constructor.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final FrameLayout layoutCrop;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutSlotBar;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final FrameLayout popLayout;

  @NonNull
  public final AppCompatImageView proStyle;

  @NonNull
  public final FrameLayout rlContainer;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; it only hands
   * over the instance found at rvSlots.
   */
  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final CoordinatorLayout slotSheetCoordinator;

  @NonNull
  public final AppCompatTextView styleName;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Held as a plain View because bind does no cast for top_space, so any widget class at that id
   * is accepted; only its absence fails.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatImageView tryFree;

  @NonNull
  public final AppCompatTextView tvCoastCredits;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatImageView tvTry;

  @NonNull
  public final AppCompatTextView uploadSlotTitle;

  /**
   * Like topSpace, this is an uncast View, so the layout may put any widget class at
   * view_divide_line.
   */
  @NonNull
  public final View viewDivideLine;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores the views and does no lookups of its own.
   */
  private ActivityGalleryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animPhotoLeft, @NonNull AppCompatImageView animPhotoRight,
      @NonNull ADLinearLayout appAdLayoutBanner, @NonNull AppCompatImageView backIv,
      @NonNull FrameLayout bottomBgAnim, @NonNull ConstraintLayout btnCreate,
      @NonNull AppCompatImageView btnRetry, @NonNull CardView cardView,
      @NonNull FrameLayout creditContainer, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView helpIv, @NonNull AppCompatImageView ivPhoto,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull FrameLayout layoutCrop,
      @NonNull FrameLayout layoutPreview, @NonNull LinearLayout layoutSlotBar,
      @NonNull FrameLayout loadingLayout, @NonNull FrameLayout notch,
      @NonNull ConstraintLayout photoLayout, @NonNull FrameLayout popLayout,
      @NonNull AppCompatImageView proStyle, @NonNull FrameLayout rlContainer,
      @NonNull RecyclerView rvSlots, @NonNull CoordinatorLayout slotSheetCoordinator,
      @NonNull AppCompatTextView styleName, @NonNull ConstraintLayout topBar,
      @NonNull View topSpace, @NonNull AppCompatImageView tryFree,
      @NonNull AppCompatTextView tvCoastCredits, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatImageView tvTry, @NonNull AppCompatTextView uploadSlotTitle,
      @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.animPhotoLeft = animPhotoLeft;
    this.animPhotoRight = animPhotoRight;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.backIv = backIv;
    this.bottomBgAnim = bottomBgAnim;
    this.btnCreate = btnCreate;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.creditContainer = creditContainer;
    this.fullContainer = fullContainer;
    this.helpIv = helpIv;
    this.ivPhoto = ivPhoto;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCrop = layoutCrop;
    this.layoutPreview = layoutPreview;
    this.layoutSlotBar = layoutSlotBar;
    this.loadingLayout = loadingLayout;
    this.notch = notch;
    this.photoLayout = photoLayout;
    this.popLayout = popLayout;
    this.proStyle = proStyle;
    this.rlContainer = rlContainer;
    this.rvSlots = rvSlots;
    this.slotSheetCoordinator = slotSheetCoordinator;
    this.styleName = styleName;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tryFree = tryFree;
    this.tvCoastCredits = tvCoastCredits;
    this.tvCreate = tvCreate;
    this.tvTry = tvTry;
    this.uploadSlotTitle = uploadSlotTitle;
    this.viewDivideLine = viewDivideLine;
  }

  /**
   * Returns the root that bind received, narrowed from View to ConstraintLayout; Java allows this
   * covariant return type when overriding ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's layout_ attributes,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityGalleryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root and not the
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_gallery_new, parent, false);
    // Attaching is done by hand after inflation and before bind, so the root is already in the
    // parent when the lookups run; the lookups search only below root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view after attaching, root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's ConstraintLayout, whether or not this class
   * inflated it; lookups run in declaration order from anim_photo_left to view_divide_line, which
   * decides the id named when several are missing.
   */
  @NonNull
  public static ActivityGalleryNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only a break can leave this block early: its last statement returns, so the code after the
    // block runs only when some view is missing.
    missingId: {
      // Example: if back_iv is present but bottom_bg_anim and card_view are both absent, the first
      // four lookups succeed and id holds R.id.bottom_bg_anim at the break; card_view is never
      // searched.
      id = R.id.anim_photo_left;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // a match of another class does not take the null path but fails the cast with
      // ClassCastException.
      AppCompatImageView animPhotoLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (animPhotoLeft == null) {
        break missingId;
      }

      id = R.id.anim_photo_right;
      AppCompatImageView animPhotoRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (animPhotoRight == null) {
        break missingId;
      }

      id = R.id.app_ad_layout_banner;
      ADLinearLayout appAdLayoutBanner = (ADLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_bg_anim;
      FrameLayout bottomBgAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBgAnim == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ConstraintLayout btnCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.credit_container;
      FrameLayout creditContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.help_iv;
      AppCompatImageView helpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      FrameLayout layoutCrop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      FrameLayout layoutPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_slot_bar;
      LinearLayout layoutSlotBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ConstraintLayout photoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      FrameLayout popLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pro_style;
      AppCompatImageView proStyle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (proStyle == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.slot_sheet_coordinator;
      CoordinatorLayout slotSheetCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (slotSheetCoordinator == null) {
        break missingId;
      }

      id = R.id.style_name;
      AppCompatTextView styleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      // No cast here, so a view of any class at top_space passes; the only failure is a null
      // result.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.try_free;
      AppCompatImageView tryFree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryFree == null) {
        break missingId;
      }

      id = R.id.tv_coast_credits;
      AppCompatTextView tvCoastCredits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoastCredits == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_try;
      AppCompatImageView tvTry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.upload_slot_title;
      AppCompatTextView uploadSlotTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadSlotTitle == null) {
        break missingId;
      }

      id = R.id.view_divide_line;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityGalleryNewBinding((ConstraintLayout) rootView, animPhotoLeft,
          animPhotoRight, appAdLayoutBanner, backIv, bottomBgAnim, btnCreate, btnRetry, cardView,
          creditContainer, fullContainer, helpIv, ivPhoto, ivPlaceholder, layoutCrop, layoutPreview,
          layoutSlotBar, loadingLayout, notch, photoLayout, popLayout, proStyle, rlContainer,
          rvSlots, slotSheetCoordinator, styleName, topBar, topSpace, tryFree, tvCoastCredits,
          tvCreate, tvTry, uploadSlotTitle, viewDivideLine);
    }
    // getResourceName turns the numeric id back into its full resource name in package:type/entry
    // form, such as one ending in id/card_view; it throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause; the message
    // carries the full name from getResourceName after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
