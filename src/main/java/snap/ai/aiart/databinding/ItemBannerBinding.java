/*
 * Binds the item_banner layout: a Lottie banner animation, a static banner image, a mark icon, a
 * retry image, a placeholder animation, a card and a style-id text, all under a ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind resolves the seven children in
 * alphabetical order of their ids. It returns a holder only when every one is present and
 * otherwise throws a NullPointerException naming the first missing id. The holder stores
 * references and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both animBanner and ivPlaceholder are LottieAnimationView, and ivBanner is a separate
   * AppCompatImageView, so the layout carries two banner views of different types.
   */
  @NonNull
  public final LottieAnimationView animBanner;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView iconMark;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final AppCompatTextView tvStyleId;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animBanner, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView iconMark, @NonNull AppCompatImageView ivBanner,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull CardView layoutCard,
      @NonNull AppCompatTextView tvStyleId) {
    this.rootView = rootView;
    this.animBanner = animBanner;
    this.btnRetry = btnRetry;
    this.iconMark = iconMark;
    this.ivBanner = ivBanner;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutCard = layoutCard;
    this.tvStyleId = tvStyleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root. Passing false defers
    // attachment so that the method can bind the item root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A lookup that finds a view of another class fails the cast with ClassCastException, not
      // the named-id NullPointerException below.
      id = R.id.animBanner;
      LottieAnimationView animBanner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBanner == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iconMark;
      AppCompatImageView iconMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMark == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The id ivPlaceholder is also used by other item layouts. Lookups are scoped to this
      // rootView's subtree, so only this layout's placeholder is matched.
      id = R.id.ivPlaceholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // Checked last; with tvStyleId and any earlier child both missing, the earlier one is the
      // one named.
      id = R.id.tvStyleId;
      AppCompatTextView tvStyleId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleId == null) {
        break missingId;
      }

      // Seven children plus the root reach the constructor only after every null check above has
      // passed.
      return new ItemBannerBinding((ConstraintLayout) rootView, animBanner, btnRetry, iconMark,
          ivBanner, ivPlaceholder, layoutCard, tvStyleId);
    }
    // getResourceName turns the failed id into a readable name; it throws
    // Resources.NotFoundException if the id is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
