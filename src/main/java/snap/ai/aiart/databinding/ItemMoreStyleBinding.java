/*
 * Binds the item_more_style layout, whose root is a CardView, to typed fields for a background
 * view, a cover image, a cover animation, a placeholder animation, and new and pro badge images.
 * inflate creates the view tree and passes it to bind. bind resolves each child in order and
 * returns only when all six are present; otherwise it throws, naming the first missing id. The
 * fields rootView and item refer to the same CardView object.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemMoreStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LottieAnimationView coverAnim;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final CardView item;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivPro;

  private ItemMoreStyleBinding(@NonNull CardView rootView, @NonNull View bgView,
      @NonNull LottieAnimationView coverAnim, @NonNull AppCompatImageView coverIv,
      @NonNull CardView item, @NonNull AppCompatImageView ivNew,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull AppCompatImageView ivPro) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverAnim = coverAnim;
    this.coverIv = coverIv;
    this.item = item;
    this.ivNew = ivNew;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the manual addView below is the only
    // place the view gets attached.
    View root = inflater.inflate(R.layout.item_more_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view. For example, if
    // bg_view and cover_anim exist but cover_iv does not, the message reports cover_iv.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_anim;
      LottieAnimationView coverAnim = ViewBindings.findChildViewById(rootView, id);
      if (coverAnim == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The root itself is used as item by a cast rather than a lookup, because the child search
      // only looks below rootView. Nothing can fail at this step, so id is left unchanged.
      CardView item = (CardView) rootView;

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      return new ItemMoreStyleBinding((CardView) rootView, bgView, coverAnim, coverIv, item, ivNew,
          ivPlaceholder, ivPro);
    }
    // This point is reached only by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
