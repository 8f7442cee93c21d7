/*
 * Binds the layout_main_video_status layout by inflating it straight into a parent the caller must
 * supply and then using that parent as the binding's root. Nine children are looked up under it,
 * including a CardView cover, a Lottie loading view and several image and text views. bind can
 * also be aimed at any view that already contains these ids.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class LayoutMainVideoStatusBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, because it is whatever parent or view the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btnVideoFailed;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final AppCompatImageView ivVideoClose;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  @NonNull
  public final AppCompatImageView ivVideoFailed;

  /**
   * Typed as LottieAnimationView, so animation playback methods are available on it.
   */
  @NonNull
  public final LottieAnimationView ivVideoLoading;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvVideoStatus;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  private LayoutMainVideoStatusBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btnVideoFailed, @NonNull CardView cardCover,
      @NonNull AppCompatImageView ivVideoClose, @NonNull AppCompatImageView ivVideoCover,
      @NonNull AppCompatImageView ivVideoFailed, @NonNull LottieAnimationView ivVideoLoading,
      @NonNull AppCompatTextView tvVideoName, @NonNull AppCompatTextView tvVideoStatus,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.btnVideoFailed = btnVideoFailed;
    this.cardCover = cardCover;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoFailed = ivVideoFailed;
    this.ivVideoLoading = ivVideoLoading;
    this.tvVideoName = tvVideoName;
    this.tvVideoStatus = tvVideoStatus;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; the value it returns is parent
    // itself and is not needed here.
    inflater.inflate(R.layout.layout_main_video_status, parent);
    // Binding parent means the lookups search everything under parent, including views it held
    // before this call; if one of those already uses one of these ids, findChildViewById can
    // return it first.
    return bind(parent);
  }

  @NonNull
  public static LayoutMainVideoStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id follows the lookup in progress; if both ivVideoCover and tvVideoTime are absent, the
    // break after ivVideoCover leaves id at R.id.ivVideoCover, and that is the one reported.
    missingId: {
      id = R.id.btnVideoFailed;
      AppCompatTextView btnVideoFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnVideoFailed);
      if (btnVideoFailed == null) {
        break missingId;
      }

      id = R.id.cardCover;
      CardView cardCover = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardCover);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.ivVideoClose;
      AppCompatImageView ivVideoClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideoClose);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      AppCompatImageView ivVideoCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideoCover);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoFailed;
      AppCompatImageView ivVideoFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideoFailed);
      if (ivVideoFailed == null) {
        break missingId;
      }

      id = R.id.ivVideoLoading;
      LottieAnimationView ivVideoLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivVideoLoading);
      if (ivVideoLoading == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVideoName);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoStatus;
      AppCompatTextView tvVideoStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVideoStatus);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVideoTime);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is not cast, so bind accepts any View; a root that is not a ViewGroup has no
      // children, so the first lookup fails.
      return new LayoutMainVideoStatusBinding(rootView, btnVideoFailed, cardCover, ivVideoClose,
          ivVideoCover, ivVideoFailed, ivVideoLoading, tvVideoName, tvVideoStatus, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
