/*
 * Binds the fragment_gallery_all layout, whose ConstraintLayout root holds seven required
 * children: a Lottie animation view, two FrameLayout loading containers, an empty-state
 * LinearLayout, a ProgressBar and two views of the project's own widget types. The static inflate
 * methods inflate the layout and delegate to bind, which resolves each id in declaration order.
 * bind calls the private constructor only once all seven are non-null. Otherwise it reports the
 * first id that resolved to null by name in a NullPointerException, so no partial binding is ever
 * returned.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;
import snap.ai.aiart.widget.RecyclerViewInVP2;

public final class FragmentGalleryAllBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so the cast in bind fails with ClassCastException if the
   * layout's root changes type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animComplete;

  @NonNull
  public final FrameLayout avatarLoadingLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GalleryRecyclerViewNew rv;

  @NonNull
  public final RecyclerViewInVP2 selectRv;

  private FragmentGalleryAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animComplete, @NonNull FrameLayout avatarLoadingLayout,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar progress, @NonNull GalleryRecyclerViewNew rv,
      @NonNull RecyclerViewInVP2 selectRv) {
    this.rootView = rootView;
    this.animComplete = animComplete;
    this.avatarLoadingLayout = avatarLoadingLayout;
    this.layoutEmpty = layoutEmpty;
    this.loadingLayout = loadingLayout;
    this.progress = progress;
    this.rv = rv;
    this.selectRv = selectRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so layout_ attributes on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView does the attaching, so bind still receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gallery_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order matters only for the error message: with both rv and select_rv absent, the break
    // happens at rv, so only rv is named.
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

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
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
      // The lookup's return type is inferred from the declared variable, so a view of another
      // class under this id raises ClassCastException here rather than producing a null.
      GalleryRecyclerViewNew rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerViewInVP2 selectRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRv == null) {
        break missingId;
      }

      return new FragmentGalleryAllBinding((ConstraintLayout) rootView, animComplete,
          avatarLoadingLayout, layoutEmpty, loadingLayout, progress, rv, selectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
