/*
 * Holds typed references to the views of the activity_effect_list layout. Either inflate method
 * inflates the layout and calls bind; bind can also be called on a tree inflated elsewhere. bind
 * finds each required view in turn, builds the instance through the private constructor, and
 * otherwise throws naming the first missing id. getRoot returns the tree's ConstraintLayout root,
 * and the final fields keep pointing at that same tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import snap.ai.aiart.R;

public final class ActivityEffectListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnNoPro;

  @NonNull
  public final AppCompatImageView btnPro;

  @NonNull
  public final AppCompatImageView btnScoreCenter;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView iconScore;

  @NonNull
  public final AppCompatImageView ivScoreCenterRed;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View topSpace;

  /**
   * A TickerView, so bind demands that class under tvScore; a plain text view there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TickerView tvScore;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Callable only from bind, which guarantees every argument is non-null; argument order matches
   * the alphabetical lookup order.
   */
  private ActivityEffectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnNoPro,
      @NonNull AppCompatImageView btnPro, @NonNull AppCompatImageView btnScoreCenter,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView iconScore,
      @NonNull AppCompatImageView ivScoreCenterRed, @NonNull LinearLayout layoutScore,
      @NonNull FrameLayout loadingOverlay, @NonNull LottieAnimationView loadingView,
      @NonNull FrameLayout notch, @NonNull TabLayout tab, @NonNull View topSpace,
      @NonNull TickerView tvScore, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNoPro = btnNoPro;
    this.btnPro = btnPro;
    this.btnScoreCenter = btnScoreCenter;
    this.fullContainer = fullContainer;
    this.iconScore = iconScore;
    this.ivScoreCenterRed = ivScoreCenterRed;
    this.layoutScore = layoutScore;
    this.loadingOverlay = loadingOverlay;
    this.loadingView = loadingView;
    this.notch = notch;
    this.tab = tab;
    this.topSpace = topSpace;
    this.tvScore = tvScore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; with attachToRoot false the inflater returns the layout
    // root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_effect_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block for the error path, and the block's only normal exit is the return
    // at its end.
    missingId: {
      // Each step stores the id before searching so the error path knows which one failed; checks
      // run alphabetically, so if btnPro and vp were both absent the message would name btnPro.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNoPro;
      AppCompatImageView btnNoPro = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPro == null) {
        break missingId;
      }

      id = R.id.btnPro;
      AppCompatImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnScoreCenter;
      AppCompatImageView btnScoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreCenter == null) {
        break missingId;
      }

      // The id is full_container while the field is fullContainer; a failure reports
      // full_container.
      id = R.id.full_container;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iconScore;
      AppCompatImageView iconScore = ViewBindings.findChildViewById(rootView, id);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.ivScoreCenterRed;
      AppCompatImageView ivScoreCenterRed = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreCenterRed == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // The generic result is cast unchecked to TickerView here, so a wrong view class fails at
      // this assignment, before the null check.
      TickerView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityEffectListBinding((ConstraintLayout) rootView, btnBack, btnNoPro, btnPro,
          btnScoreCenter, fullContainer, iconScore, ivScoreCenterRed, layoutScore, loadingOverlay,
          loadingView, notch, tab, topSpace, tvScore, vp);
    }
    // getResourceName renders the failing id as package:id/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a dedicated type, so that is the
    // exception to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
