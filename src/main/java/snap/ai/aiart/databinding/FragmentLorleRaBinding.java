/*
 * Holds typed references to the views inflated from the fragment_ai_video_result layout, giving
 * callers direct fields for nineteen child views plus the root. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up each child by id in the order its fields are
 * declared, and it calls the private constructor only when every lookup succeeds. The fields are
 * final and set once, so a binding never changes which views it points to. A missing view ends
 * bind with a NullPointerException naming that view's id, and no binding is returned.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;

public final class FragmentLorleRaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Typed as ConstraintLayout; bind casts the view with this id to ConstraintLayout, so the layout
   * must declare it as one or as a subclass.
   */
  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final AppCompatImageView ivBadReview;

  @NonNull
  public final AppCompatImageView ivGoodReview;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * This field and the four lottie fields below share the LottieAnimationView type, but each is
   * found by its own id, so they refer to five separate views.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView lottieChange;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final FrameLayout notch;

  /**
   * Typed as the media3 PlayerView, so the layout's view under this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final AppCompatTextView styleName;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The only field here kept as a plain View, so bind assigns it without a cast and accepts any
   * view class under this id.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private; bind is the only caller and passes the root plus nineteen children it has already
   * checked for null.
   */
  private FragmentLorleRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ConstraintLayout btnSave,
      @NonNull AppCompatImageView ivBadReview, @NonNull AppCompatImageView ivGoodReview,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivSave,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView lottieChange,
      @NonNull LottieAnimationView lottieLoading, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieSuccess, @NonNull FrameLayout notch,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout reviewLayout,
      @NonNull ConstraintLayout saveLayout, @NonNull AppCompatTextView styleName,
      @NonNull ConstraintLayout topBar, @NonNull View topSpace, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSave = btnSave;
    this.ivBadReview = ivBadReview;
    this.ivGoodReview = ivGoodReview;
    this.ivHome = ivHome;
    this.ivSave = ivSave;
    this.loading = loading;
    this.lottieChange = lottieChange;
    this.lottieLoading = lottieLoading;
    this.lottieStar = lottieStar;
    this.lottieSuccess = lottieSuccess;
    this.notch = notch;
    this.playerView = playerView;
    this.reviewLayout = reviewLayout;
    this.saveLayout = saveLayout;
    this.styleName = styleName;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorleRaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorleRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive the root's layout params; attach is always false
    // in this call, and the optional addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_ai_video_result, parent, false);
    // addView is called on parent directly, so a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorleRaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor to the error below, and because id is assigned
    // before each lookup it still holds the failing id. Example: if the first twelve views exist
    // but playerView does not, the search stops at playerView, and reviewLayout and the views
    // after it are never searched.
    missingId: {
      id = R.id.backIv;
      // findChildViewById returns null when no view below rootView has the id; null passes through
      // the cast unchanged, so the check below is what detects it.
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ConstraintLayout btnSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBadReview;
      AppCompatImageView ivBadReview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadReview == null) {
        break missingId;
      }

      id = R.id.ivGoodReview;
      AppCompatImageView ivGoodReview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodReview == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lottieChange;
      LottieAnimationView lottieChange = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieChange == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottieStar;
      LottieAnimationView lottieStar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      ConstraintLayout saveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.styleName;
      AppCompatTextView styleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // No cast here, matching the field's plain View type.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentLorleRaBinding((ConstraintLayout) rootView, backIv, btnSave,
          ivBadReview, ivGoodReview, ivHome, ivSave, loading, lottieChange, lottieLoading,
          lottieStar, lottieSuccess, notch, playerView, reviewLayout, saveLayout, styleName, topBar,
          topSpace, tvSave);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
