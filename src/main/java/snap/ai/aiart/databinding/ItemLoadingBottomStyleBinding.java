/*
 * Binds the bottom-style loading item layout, a ConstraintLayout holding two parallel sets of
 * views, left and right. Each set has a retry button, an image, a Lottie placeholder, a card and a
 * title text. inflate builds the tree and hands it to bind. bind resolves all ten children by ID,
 * checking each left member before its right counterpart within each kind, and constructs the
 * binding only when all are found. Any absent child makes bind throw a NullPointerException naming
 * the first missing ID in that order.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemLoadingBottomStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); since the constructor is private, instances come
   * only from bind.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnRetryLeft;

  public final AppCompatImageView btnRetryRight;

  public final AppCompatImageView ivImageLeft;

  public final AppCompatImageView ivImageRight;

  public final LottieAnimationView ivPlaceholderLeft;

  public final LottieAnimationView ivPlaceholderRight;

  public final CardView layoutCardLeft;

  public final CardView layoutCardRight;

  public final AppCompatTextView tvTitleLeft;

  public final AppCompatTextView tvTitleRight;

  private ItemLoadingBottomStyleBinding(ConstraintLayout rootView,
      AppCompatImageView btnRetryLeft, AppCompatImageView btnRetryRight,
      AppCompatImageView ivImageLeft, AppCompatImageView ivImageRight,
      LottieAnimationView ivPlaceholderLeft,
      LottieAnimationView ivPlaceholderRight, CardView layoutCardLeft,
      CardView layoutCardRight, AppCompatTextView tvTitleLeft,
      AppCompatTextView tvTitleRight) {
    this.rootView = rootView;
    this.btnRetryLeft = btnRetryLeft;
    this.btnRetryRight = btnRetryRight;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.ivPlaceholderLeft = ivPlaceholderLeft;
    this.ivPlaceholderRight = ivPlaceholderRight;
    this.layoutCardLeft = layoutCardLeft;
    this.layoutCardRight = layoutCardRight;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLoadingBottomStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoadingBottomStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; the view is added to it below when attachToParent is
    // true, so passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_loading_bottom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadingBottomStyleBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so any break leaves id naming the failed view. For example, if
    // both title views are absent, tv_title_left is reported because it is checked first.
    missingId: {
      id = R.id.btn_retry_left;
      AppCompatImageView btnRetryLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLeft == null) {
        break missingId;
      }

      id = R.id.btn_retry_right;
      AppCompatImageView btnRetryRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryRight == null) {
        break missingId;
      }

      id = R.id.iv_image_left;
      AppCompatImageView ivImageLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.iv_image_right;
      AppCompatImageView ivImageRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_left;
      LottieAnimationView ivPlaceholderLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderLeft == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_right;
      LottieAnimationView ivPlaceholderRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderRight == null) {
        break missingId;
      }

      id = R.id.layout_card_left;
      // The cast follows the lookup, so a view found under this ID but of another class fails with
      // ClassCastException before the null check runs.
      CardView layoutCardLeft = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardLeft == null) {
        break missingId;
      }

      id = R.id.layout_card_right;
      CardView layoutCardRight = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRight == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      AppCompatTextView tvTitleLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      AppCompatTextView tvTitleRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemLoadingBottomStyleBinding((ConstraintLayout) rootView, btnRetryLeft,
          btnRetryRight, ivImageLeft, ivImageRight, ivPlaceholderLeft, ivPlaceholderRight,
          layoutCardLeft, layoutCardRight, tvTitleLeft, tvTitleRight);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
