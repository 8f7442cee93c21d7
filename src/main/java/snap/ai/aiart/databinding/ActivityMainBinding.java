/*
 * Holds typed references to the views of the activity_main layout and builds them the same way as
 * the crop screen's binding. inflate creates the tree and passes it to bind, which finds each
 * required child by id and casts it. bind then either builds the object through the private
 * constructor or throws, naming the first missing id. Fields are final and non-null in any
 * instance, and the binding keeps no other state.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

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
import snap.ai.alledor.widget.MainVideoStatusView;
import snap.ai.alledor.widget.NavigationBar;

/**
 * Its root is also a ConstraintLayout, cast once in bind; its eighteen child fields are the views
 * looked up there.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers may change this view but not which view the field names.
   */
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

  /**
   * Plain View type, so bind accepts any class under top_space and casts nothing for it.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TickerView tvScore;

  /**
   * Private; only bind calls it, after confirming that none of the eighteen lookups returned null.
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
    // Same object on each call: the cast root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching by hand below
    // then adds that root to parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup tried; after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.avatar_container;
      // Lookups run in alphabetical id order and the first miss ends the search; a view with a
      // matching id but another class throws ClassCastException at the cast instead.
      FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.btn_no_pro;
      AppCompatImageView btnNoPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoPro == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      AppCompatImageView btnPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_score_center;
      AppCompatImageView btnScoreCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnScoreCenter == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageView btnSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.icon_score;
      AppCompatImageView iconScore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.iv_score_center_red;
      AppCompatImageView ivScoreCenterRed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreCenterRed == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      // NavigationBar and the other custom classes must match what the layout declares under these
      // ids, or the cast fails.
      NavigationBar layoutBottomBar = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_video;
      MainVideoStatusView layoutVideo = (MainVideoStatusView) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout;
      FrameLayout mainFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // Example: if tv_score is missing, all seventeen earlier lookups succeed, the break leaves
      // id at R.id.tv_score, and the exception message ends in id/tv_score.
      TickerView tvScore = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when every child exists; the root is cast last, so a root that is not a
      // ConstraintLayout fails with ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, avatarContainer, btnNoPro, btnPro,
          btnScoreCenter, btnSettings, fullContainer, iconScore, ivScoreCenterRed, layoutBottomBar,
          layoutScore, layoutVideo, loadingOverlay, loadingView, mainFragmentLayout, notch, topBar,
          topSpace, tvScore);
    }
    // Turns the failing integer id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
