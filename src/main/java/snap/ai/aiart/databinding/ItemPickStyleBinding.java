/*
 * Binds the item_pick_style layout to eleven typed references. These are the ConstraintLayout
 * root, held again as itemPickStyle, plus a card, a cover image, a retry image, a placeholder
 * animation, background and mask views, and three text views. Both inflate overloads create the
 * view tree and delegate to bind. bind walks the children in a fixed order and either returns a
 * fully populated binding or throws for the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemPickStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final ConstraintLayout itemPickStyle;

  @NonNull
  public final CardView itemPickStyleCard;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final View layoutMask;

  @NonNull
  public final AppCompatTextView tvCountMark;

  @NonNull
  public final AppCompatTextView tvStyleId;

  @NonNull
  public final TextView tvTitle;

  private ItemPickStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView coverIv,
      @NonNull ConstraintLayout itemPickStyle, @NonNull CardView itemPickStyleCard,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull View layoutMask,
      @NonNull AppCompatTextView tvCountMark, @NonNull AppCompatTextView tvStyleId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnRetry = btnRetry;
    this.coverIv = coverIv;
    this.itemPickStyle = itemPickStyle;
    this.itemPickStyleCard = itemPickStyleCard;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutMask = layoutMask;
    this.tvCountMark = tvCountMark;
    this.tvStyleId = tvStyleId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while the actual attach is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickStyleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the ids appear below, which decides which id is reported when
    // several are missing; for example, with both tv_count_mark and tv_title absent, only
    // tv_count_mark is named.
    missingId: {
      id = R.id.bg_view;
      // bgView is typed as plain View, so any view class with this id is accepted and only its
      // absence can fail.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // itemPickStyle is the root itself, obtained by a cast, because the child search does not
      // match rootView. Both itemPickStyle and rootView therefore point to the same object.
      ConstraintLayout itemPickStyle = (ConstraintLayout) rootView;

      id = R.id.item_pick_style_card;
      CardView itemPickStyleCard = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStyleCard == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      View layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.tv_count_mark;
      AppCompatTextView tvCountMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMark == null) {
        break missingId;
      }

      id = R.id.tv_style_id;
      AppCompatTextView tvStyleId = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tvTitle is declared as TextView, so an AppCompatTextView or any other TextView subclass
      // with this id also binds.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPickStyleBinding((ConstraintLayout) rootView, bgView, btnRetry, coverIv,
          itemPickStyle, itemPickStyleCard, ivPlaceholder, layoutMask, tvCountMark, tvStyleId,
          tvTitle);
    }
    // This line is reached only through a break, so id names exactly one missing view; views later
    // in the order were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
