/*
 * Gives typed access to the exo_duration, exo_position and exo_progress views of the
 * exo_playback_control_view layout under a ConstraintLayout root. inflate builds the tree, and
 * bind resolves the three ids in that order, throwing on the first one that yields null. Unlike
 * the sibling bindings, bind looks children up through LifecycleScopes.findChildViewById, which
 * takes the id before the root.
 */
package snap.ai.aiart.databinding;

import util.LifecycleScopes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.MyTimeBar;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * Declared as MyTimeBar, so the exo_progress view must be that class or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MyTimeBar exoProgress;

  private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatTextView exoPosition,
      @NonNull MyTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // Any null result from this helper is treated as a missing view. The cast runs first, which
      // is harmless on null.
      AppCompatTextView exoDuration = (AppCompatTextView) LifecycleScopes.findChildViewById(id, rootView);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = (AppCompatTextView) LifecycleScopes.findChildViewById(id, rootView);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      MyTimeBar exoProgress = (MyTimeBar) LifecycleScopes.findChildViewById(id, rootView);
      if (exoProgress == null) {
        break missingId;
      }

      // Constructed only after all three children are non-null; the root is cast here last.
      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPosition,
          exoProgress);
    }
    // id still holds the id whose lookup returned null, e.g. R.id.exo_progress if only the time
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
