/*
 * Binds the activity_dummy layout, whose only required child is a PlayerView with id
 * splashVideoView. The inflate methods inflate the layout and call bind, which looks up that one
 * view and pairs it with the ConstraintLayout root, or throws if the view is absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ActivityDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView splashVideoView;

  private ActivityDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView splashVideoView) {
    this.rootView = rootView;
    this.splashVideoView = splashVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the block either returns an instance or falls through to the error
    // path with id holding splashVideoView.
    missingId: {
      id = R.id.splashVideoView;
      PlayerView splashVideoView = ViewBindings.findChildViewById(rootView, id);
      if (splashVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated tree is not a
      // ConstraintLayout.
      return new ActivityDummyBinding((ConstraintLayout) rootView, splashVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
