/*
 * Binds the fragment_gallery_protrait layout, a ConstraintLayout root with six required children:
 * a LottieAnimationView, three FrameLayouts, a ProgressBar and a GalleryRecyclerViewNew. inflate
 * produces the root and bind checks each id in order. The private constructor runs only after
 * every lookup returns non-null; otherwise a NullPointerException names the first id not found.
 * Its fields match FragmentGalleryAllBinding except that it has an emptyLoading FrameLayout
 * instead of the layoutEmpty LinearLayout, and no selectRv.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;

public final class FragmentGalleryProtraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animComplete;

  @NonNull
  public final FrameLayout avatarLoadingLayout;

  /**
   * A FrameLayout, unlike the LinearLayout layoutEmpty in the other gallery bindings, so code
   * shared between them cannot treat the two fields as one type.
   */
  @NonNull
  public final FrameLayout emptyLoading;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GalleryRecyclerViewNew rv;

  private FragmentGalleryProtraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animComplete, @NonNull FrameLayout avatarLoadingLayout,
      @NonNull FrameLayout emptyLoading, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar progress, @NonNull GalleryRecyclerViewNew rv) {
    this.rootView = rootView;
    this.animComplete = animComplete;
    this.avatarLoadingLayout = avatarLoadingLayout;
    this.emptyLoading = emptyLoading;
    this.loadingLayout = loadingLayout;
    this.progress = progress;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryProtraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are dropped until the caller adds it
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryProtraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_gallery_protrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryProtraitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.anim_complete;
      LottieAnimationView animComplete = ViewBindings.findChildViewById(rootView, id);
      if (animComplete == null) {
        break missingId;
      }

      id = R.id.avatar_loading_layout;
      FrameLayout avatarLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingLayout == null) {
        break missingId;
      }

      // Lookups continue only while each one succeeds; if avatar_loading_layout is found and
      // empty_loading is not, id still holds R.id.empty_loading when the block exits.
      id = R.id.empty_loading;
      FrameLayout emptyLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      GalleryRecyclerViewNew rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentGalleryProtraitBinding((ConstraintLayout) rootView, animComplete,
          avatarLoadingLayout, emptyLoading, loadingLayout, progress, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
