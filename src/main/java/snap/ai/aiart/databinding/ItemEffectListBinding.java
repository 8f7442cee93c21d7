/*
 * Binds the effect-list item layout, a ConstraintLayout root with eight required children, into
 * one object of final fields. Both inflate overloads funnel into bind. bind searches for each
 * child in a fixed order through the androidx ViewBindings helper and constructs the binding only
 * when none is null.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemEffectListBinding implements ViewBinding {
  /**
   * Held privately for getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final LottieAnimationView coverAnim;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final AppCompatImageView proIv;

  @NonNull
  public final TextView styleNameTv;

  /**
   * Private constructor; bind is the only caller, so it never receives null arguments and only
   * copies references.
   */
  private ItemEffectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull LottieAnimationView coverAnim,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView ivNew,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull CardView layoutCard,
      @NonNull AppCompatImageView proIv, @NonNull TextView styleNameTv) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.coverAnim = coverAnim;
    this.coverIv = coverIv;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
    this.proIv = proIv;
    this.styleNameTv = styleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off still lets the inflater derive layout params from
    // parent. addView follows only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_effect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, a later bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEffectListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // btn_retry is checked first, so its absence stops the search at once and none of the other
      // seven IDs is looked up.
      AppCompatImageView btnRetry =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_retry);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cover_anim;
      LottieAnimationView coverAnim =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.cover_anim);
      if (coverAnim == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cover_iv);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_placeholder);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // Results are cast to the field's class, so a view under layout_card that is not a CardView
      // raises ClassCastException, not the missing-view error.
      CardView layoutCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.layout_card);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.pro_iv;
      AppCompatImageView proIv =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pro_iv);
      if (proIv == null) {
        break missingId;
      }

      id = R.id.style_name_tv;
      TextView styleNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.style_name_tv);
      if (styleNameTv == null) {
        break missingId;
      }

      // Root type is checked only here, after all eight children are found; a root of another
      // class throws ClassCastException.
      return new ItemEffectListBinding((ConstraintLayout) rootView, btnRetry, coverAnim, coverIv,
          ivNew, ivPlaceholder, layoutCard, proIv, styleNameTv);
    }
    // id still names the failed lookup; a missing style_name_tv gives a message ending in its
    // resource name, package:id/style_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
