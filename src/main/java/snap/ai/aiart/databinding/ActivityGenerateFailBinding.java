/*
 * Builds a holder of typed, non-null references to the activity_generate_fail layout's root
 * ConstraintLayout and to each child view it requires. Both inflate overloads end in bind. bind
 * finds each id in turn and calls the private constructor only when every view is present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import snap.ai.aiart.R;

public final class ActivityGenerateFailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind sets it by casting the root once every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Cast to the framework TextView, not to AppCompatTextView as btnTryAgain is; because
   * AppCompatTextView extends TextView, either class at btn_refund passes this cast.
   */
  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final FrameLayout notch;

  /**
   * topBar is a LinearLayout here, while the other bindings in this package type their top_bar as
   * ConstraintLayout; each binding casts to the class used in its own layout.
   */
  @NonNull
  public final LinearLayout topBar;

  /**
   * Uncast View, so any widget class at top_space is accepted.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityGenerateFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AppCompatImageView btnBack,
      @NonNull TextView btnRefund, @NonNull AppCompatTextView btnTryAgain,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView iv,
      @NonNull FrameLayout notch, @NonNull LinearLayout topBar, @NonNull View topSpace,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBack = btnBack;
    this.btnRefund = btnRefund;
    this.btnTryAgain = btnTryAgain;
    this.fullContainer = fullContainer;
    this.iv = iv;
    this.notch = notch;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_generate_fail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ad_layout to tvTitle; for example, a root missing both iv and notch reports
   * only iv, because id still holds R.id.iv at the break.
   */
  @NonNull
  public static ActivityGenerateFailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_tryAgain;
      AppCompatTextView btnTryAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityGenerateFailBinding((ConstraintLayout) rootView, adLayout, btnBack,
          btnRefund, btnTryAgain, fullContainer, iv, notch, topBar, topSpace, tvTip, tvTitle);
    }
    // Converts the id back to its resource name for the message, such as a name ending in
    // id/btn_refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
