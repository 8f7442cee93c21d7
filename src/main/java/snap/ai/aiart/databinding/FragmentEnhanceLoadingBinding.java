/*
 * Binds fragment_enhance_loading, rooted in a ConstraintLayout, to six views inside it: an image
 * view, a RealtimeBlurView, a plain View, an EnhanceProcessView, a text view and a nested
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the ids in field order and creates the binding through the private constructor only
 * when none are missing. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.EnhanceProcessView;
import snap.ai.aiart.widget.blur.RealtimeBlurView;

public final class FragmentEnhanceLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * Plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final EnhanceProcessView processView;

  @NonNull
  public final AppCompatTextView processingTv;

  @NonNull
  public final ConstraintLayout topBar;

  private FragmentEnhanceLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RealtimeBlurView blurView, @NonNull View bottom,
      @NonNull EnhanceProcessView processView, @NonNull AppCompatTextView processingTv,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.blurView = blurView;
    this.bottom = bottom;
    this.processView = processView;
    this.processingTv = processingTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned for bind; addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enhance_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhanceLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id unchanged, so the message after the block names that id;
    // for example, if only process_view is absent, the first three lookups pass and process_view
    // is reported.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.blurView;
      // Casts to the RealtimeBlurView class; a different view class under blurView throws
      // ClassCastException instead of the missing-view error.
      RealtimeBlurView blurView = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.process_view;
      EnhanceProcessView processView = (EnhanceProcessView) ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.processing_tv;
      AppCompatTextView processingTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (processingTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached once all six views are present; the root itself must be a ConstraintLayout.
      return new FragmentEnhanceLoadingBinding((ConstraintLayout) rootView, backIv, blurView,
          bottom, processView, processingTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
