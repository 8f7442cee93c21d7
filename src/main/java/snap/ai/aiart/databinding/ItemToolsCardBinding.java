/*
 * Binds the item_tools_card layout, which has a ConstraintLayout root and ten required children:
 * two LottieAnimationView, four AppCompatImageView, a CardView, two AppCompatTextView and a media3
 * PlayerView. Both inflate overloads lead into bind. bind resolves the children one at a time in
 * alphabetical id order and builds the binding only when all ten are found. Otherwise it throws
 * with the name of the first missing id.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemToolsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animItem;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * In this layout the iv_placeholder id maps to a LottieAnimationView, while the splash guide
   * binding casts the same id name to a CardView. Each binding casts to its own layout's element
   * type.
   */
  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PlayerView videoItem;

  private ItemToolsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animItem, @NonNull AppCompatImageView btnRetry,
      @NonNull CardView card, @NonNull AppCompatImageView imageItem,
      @NonNull AppCompatImageView ivNew, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull AppCompatImageView ivPro, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull PlayerView videoItem) {
    this.rootView = rootView;
    this.animItem = animItem;
    this.btnRetry = btnRetry;
    this.card = card;
    this.imageItem = imageItem;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPro = ivPro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.videoItem = videoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachment false lets the parent supply layout parameters,
    // while the addView below does the attaching. A null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.item_tools_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search under the root, break on null.
    // Reordering the steps changes which id the error reports when several views are absent.
    missingId: {
      id = R.id.anim_item;
      LottieAnimationView animItem = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animItem == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView imageItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_item;
      // PlayerView comes from the media3 UI library, so the layout element must be that class or a
      // subclass for this cast to succeed.
      PlayerView videoItem = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }

      // The ten children must be passed in the constructor's parameter order. Several share a
      // type, so swapping two of the same type would still compile but would assign the wrong
      // views to the fields.
      return new ItemToolsCardBinding((ConstraintLayout) rootView, animItem, btnRetry, card,
          imageItem, ivNew, ivPlaceholder, ivPro, tvSubtitle, tvTitle, videoItem);
    }
    // For instance, if only video_item is missing, all nine earlier lookups succeed, id ends as
    // R.id.video_item and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
