/*
 * Binds the history-record item layout, a FrameLayout root with three AppCompatImageView children
 * and one LottieAnimationView, to typed fields. inflate builds the tree and passes it to bind.
 * bind looks up the four children by ID in a fixed order and fails with a NullPointerException
 * naming the first one that is absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class ItemHistoryRecordBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView btnRetry;

  public final AppCompatImageView ivDamaged;

  public final AppCompatImageView ivImage;

  public final LottieAnimationView ivPlaceholder;

  private ItemHistoryRecordBinding(FrameLayout rootView,
      AppCompatImageView btnRetry, AppCompatImageView ivDamaged,
      AppCompatImageView ivImage, LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivDamaged = ivDamaged;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching happens below, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its expected widget type, so a view found under the right ID but
   * of another class throws ClassCastException rather than the missing-view error.
   */
  public static ItemHistoryRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageView btnRetry = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_damaged;
      AppCompatImageView ivDamaged = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDamaged == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new ItemHistoryRecordBinding((FrameLayout) rootView, btnRetry, ivDamaged, ivImage,
          ivPlaceholder);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
