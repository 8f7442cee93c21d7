package snap.ai.aiart.databinding;

import B9.LifecycleScopes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.MainVideoStatusView;
import snap.ai.aiart.widget.NavigationBar;

/**
 * Binds every required view of the main screen once, so callers read fields instead of looking
 * views up by id. After bind succeeds, every field is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AppCompatImageView btnNoPro;

  @NonNull
  public final AppCompatImageView btnPro;

  @NonNull
  public final AppCompatImageView btnScoreCenter;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView iconScore;

  @NonNull
  public final AppCompatImageView ivScoreCenterRed;

  @NonNull
  public final NavigationBar layoutBottomBar;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final MainVideoStatusView layoutVideo;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FrameLayout mainFragmentLayout;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TickerView tvScore;

  /**
   * Private so instances come only from bind. The argument order must match the call in bind,
   * since several arguments share a type.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull AppCompatImageView btnNoPro,
      @NonNull AppCompatImageView btnPro, @NonNull AppCompatImageView btnScoreCenter,
      @NonNull AppCompatImageView btnSettings, @NonNull FrameLayout fullContainer,
      @NonNull AppCompatImageView iconScore, @NonNull AppCompatImageView ivScoreCenterRed,
      @NonNull NavigationBar layoutBottomBar, @NonNull LinearLayout layoutScore,
      @NonNull MainVideoStatusView layoutVideo, @NonNull FrameLayout loadingOverlay,
      @NonNull LottieAnimationView loadingView, @NonNull FrameLayout mainFragmentLayout,
      @NonNull FrameLayout notch, @NonNull ConstraintLayout topBar, @NonNull View topSpace,
      @NonNull TickerView tvScore) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.btnNoPro = btnNoPro;
    this.btnPro = btnPro;
    this.btnScoreCenter = btnScoreCenter;
    this.btnSettings = btnSettings;
    this.fullContainer = fullContainer;
    this.iconScore = iconScore;
    this.ivScoreCenterRed = ivScoreCenterRed;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutScore = layoutScore;
    this.layoutVideo = layoutVideo;
    this.loadingOverlay = loadingOverlay;
    this.loadingView = loadingView;
    this.mainFragmentLayout = mainFragmentLayout;
    this.notch = notch;
    this.topBar = topBar;
    this.topSpace = topSpace;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so root layout params from the XML have no parent to
   * resolve against until the view is added.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails in addView with a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and reports only the first missing id. A view declared
   * with another type throws ClassCastException rather than this error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path, and id still holds the value that failed.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = (FrameLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.btn_no_pro;
      AppCompatImageView btnNoPro = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (btnNoPro == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      AppCompatImageView btnPro = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_score_center;
      AppCompatImageView btnScoreCenter = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (btnScoreCenter == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageView btnSettings = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.icon_score;
      AppCompatImageView iconScore = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.iv_score_center_red;
      AppCompatImageView ivScoreCenterRed = (AppCompatImageView) LifecycleScopes.findChildViewById(id, rootView);
      if (ivScoreCenterRed == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      NavigationBar layoutBottomBar = (NavigationBar) LifecycleScopes.findChildViewById(id, rootView);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = (LinearLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_video;
      MainVideoStatusView layoutVideo = (MainVideoStatusView) LifecycleScopes.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) LifecycleScopes.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout;
      FrameLayout mainFragmentLayout = (FrameLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (mainFragmentLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) LifecycleScopes.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = LifecycleScopes.findChildViewById(id, rootView);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TickerView tvScore = (TickerView) LifecycleScopes.findChildViewById(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      // Casting rootView happens only after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, avatarContainer, btnNoPro, btnPro,
          btnScoreCenter, btnSettings, fullContainer, iconScore, ivScoreCenterRed, layoutBottomBar,
          layoutScore, layoutVideo, loadingOverlay, loadingView, mainFragmentLayout, notch, topBar,
          topSpace, tvScore);
    }
    // Resolves the last attempted id to its resource name for the message. An id with no resource
    // name throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
