/*
 * Binds the twenty-four required children of the fragment_promotion layout, including the app's
 * RadiusCardView and NoSpaceTextView widgets, to typed final fields over a ConstraintLayout root.
 * The inflate overloads create the tree and pass its root to bind. bind looks up each id in a
 * fixed order and constructs the binding only when all are present, so no field of an instance is
 * ever null. If any lookup fails, binding stops there and a NullPointerException names the first
 * missing id in that order.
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

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.NoSpaceTextView;
import snap.ai.aiart.widget.RadiusCardView;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the app's RadiusCardView type, so the layout must declare that class or a subclass under
   * bottomLayout, or the cast in bind fails.
   */
  @NonNull
  public final RadiusCardView bottomLayout;

  /**
   * Bound as a ConstraintLayout, not as a text or image view, so callers get container methods on
   * it.
   */
  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final ConstraintLayout discountLayout;

  /**
   * Bound as the app's NoSpaceTextView; bind casts discountText to that class.
   */
  @NonNull
  public final NoSpaceTextView discountText;

  @NonNull
  public final AppCompatImageView ivContinue;

  @NonNull
  public final AppCompatImageView ivNow;

  @NonNull
  public final AppCompatImageView ivOriginal;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LottieAnimationView lottieContinue;

  /**
   * R.id.notch is a shared id constant that FragmentRatakeTipBinding also binds; each binding only
   * searches its own root, so the two never collide.
   */
  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final ConstraintLayout nowLayout;

  @NonNull
  public final AppCompatTextView nowOnlyPrice;

  @NonNull
  public final ConstraintLayout originalLayout;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView promotionYearTip;

  @NonNull
  public final ConstraintLayout saleNameLayout;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  /**
   * Plain View with no cast in bind; R.id.topSpace is likewise shared with the retake-tip binding.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvNowOnly;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvSaleName;

  /**
   * Reached only from bind with every argument already checked non-null; the twenty-four fields
   * are final and are set exactly once here.
   */
  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView bottomLayout, @NonNull ConstraintLayout btnContinue,
      @NonNull AppCompatImageView btnExit, @NonNull ConstraintLayout discountLayout,
      @NonNull NoSpaceTextView discountText, @NonNull AppCompatImageView ivContinue,
      @NonNull AppCompatImageView ivNow, @NonNull AppCompatImageView ivOriginal,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LottieAnimationView lottieContinue,
      @NonNull FrameLayout notch, @NonNull ConstraintLayout nowLayout,
      @NonNull AppCompatTextView nowOnlyPrice, @NonNull ConstraintLayout originalLayout,
      @NonNull AppCompatTextView originalPrice, @NonNull AppCompatTextView promotionYearTip,
      @NonNull ConstraintLayout saleNameLayout, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2, @NonNull View topSpace,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvNowOnly,
      @NonNull AppCompatTextView tvOriginal, @NonNull AppCompatTextView tvSaleName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.ivContinue = ivContinue;
    this.ivNow = ivNow;
    this.ivOriginal = ivOriginal;
    this.ivTitleImage = ivTitleImage;
    this.lottieContinue = lottieContinue;
    this.notch = notch;
    this.nowLayout = nowLayout;
    this.nowOnlyPrice = nowOnlyPrice;
    this.originalLayout = originalLayout;
    this.originalPrice = originalPrice;
    this.promotionYearTip = promotionYearTip;
    this.saleNameLayout = saleNameLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.topSpace = topSpace;
    this.tvContinue = tvContinue;
    this.tvNowOnly = tvNowOnly;
    this.tvOriginal = tvOriginal;
    this.tvSaleName = tvSaleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot() and dropping the root's
   * layout_ attributes.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would make the inflater return
    // parent, not the layout root that bind needs; the parent, if given, still turns the root's
    // layout attributes into matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twenty-four ids and whose own class is
   * ConstraintLayout, whether or not it came from the inflate methods.
   */
  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view being sought; for
    // example, if star2 and tvSaleName are both absent, binding stops at star2 and the message
    // names only star2.
    missingId: {
      id = R.id.bottomLayout;
      RadiusCardView bottomLayout = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ConstraintLayout btnContinue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      ConstraintLayout discountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountText;
      // This cast throws ClassCastException if the view under discountText is not a
      // NoSpaceTextView, before any null check.
      NoSpaceTextView discountText = (NoSpaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      AppCompatImageView ivContinue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ivNow;
      AppCompatImageView ivNow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNow == null) {
        break missingId;
      }

      id = R.id.ivOriginal;
      AppCompatImageView ivOriginal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.lottieContinue;
      LottieAnimationView lottieContinue = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieContinue == null) {
        break missingId;
      }

      id = R.id.notch;
      // Cast to FrameLayout, so a notch declared as another class fails here even though the id
      // exists.
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.nowLayout;
      ConstraintLayout nowLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nowLayout == null) {
        break missingId;
      }

      // Looked up as R.id.now_only_price; the field name is its camel-case form, while most ids in
      // this layout are already camel case. original_price and promotion_year_tip follow the same
      // pattern.
      id = R.id.now_only_price;
      AppCompatTextView nowOnlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nowOnlyPrice == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      ConstraintLayout originalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.promotion_year_tip;
      AppCompatTextView promotionYearTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionYearTip == null) {
        break missingId;
      }

      id = R.id.saleNameLayout;
      ConstraintLayout saleNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saleNameLayout == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // No cast, so any view class with this id passes.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNowOnly;
      AppCompatTextView tvNowOnly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNowOnly == null) {
        break missingId;
      }

      id = R.id.tvOriginal;
      AppCompatTextView tvOriginal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tvSaleName;
      AppCompatTextView tvSaleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed; the root cast throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, bottomLayout, btnContinue,
          btnExit, discountLayout, discountText, ivContinue, ivNow, ivOriginal, ivTitleImage,
          lottieContinue, notch, nowLayout, nowOnlyPrice, originalLayout, originalPrice,
          promotionYearTip, saleNameLayout, star1, star2, topSpace, tvContinue, tvNowOnly,
          tvOriginal, tvSaleName);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
