/*
 * Holds typed references to the seek-help layout's views. Either inflate overload builds the tree
 * detached, adds it to the parent only when asked, and hands the root to bind. bind finds seven
 * views below the root in order and throws a NullPointerException naming the first absent id.
 * Otherwise it stores those seven views together with the root, which also serves as helpLayout.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.VerticalMarqueeView;

public final class FragmentSeekHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView got;

  /**
   * Kept as a plain View, so bind applies no cast and any view class under got_view is accepted.
   */
  @NonNull
  public final View gotView;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final AppCompatImageView seekIv;

  /**
   * Typed to the app's VerticalMarqueeView, so the layout must use that class, or a subclass of
   * it, under tip_tv, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalMarqueeView tipTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Arguments are positional and contentTv and got are both TextView, so swapping them would still
   * compile.
   */
  private FragmentSeekHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView contentTv, @NonNull TextView got,
      @NonNull View gotView, @NonNull ConstraintLayout helpLayout,
      @NonNull AppCompatImageView seekIv, @NonNull VerticalMarqueeView tipTv,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.animView = animView;
    this.contentTv = contentTv;
    this.got = got;
    this.gotView = gotView;
    this.helpLayout = helpLayout;
    this.seekIv = seekIv;
    this.tipTv = tipTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the parent supply only layout params; a true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_seek_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A break leaves this block with id naming the lookup that failed. For example, if only
    // top_bar is absent, the six earlier views are found and then discarded, and the message names
    // top_bar.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_view);
      if (animView == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.got;
      TextView got = (TextView) ViewBindings.findChildViewById(rootView, R.id.got);
      if (got == null) {
        break missingId;
      }

      id = R.id.got_view;
      View gotView = ViewBindings.findChildViewById(rootView, R.id.got_view);
      if (gotView == null) {
        break missingId;
      }

      // The root doubles as helpLayout without a lookup. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException before seek_iv is searched.
      ConstraintLayout helpLayout = (ConstraintLayout) rootView;

      id = R.id.seek_iv;
      AppCompatImageView seekIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.seek_iv);
      if (seekIv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      VerticalMarqueeView tipTv = (VerticalMarqueeView) ViewBindings.findChildViewById(rootView, R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentSeekHelpBinding((ConstraintLayout) rootView, animView, contentTv, got,
          gotView, helpLayout, seekIv, tipTv, topBar);
    }
    // Runs only after a break, because the block's one normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
