/*
 * Binds the seekbar_textview_indicator_title_left layout, a RelativeLayout root holding a SeekBar,
 * a value FontTextView and a title FontTextView. The inflate overloads inflate it and delegate to
 * bind. bind resolves the three IDs in order through LifecycleScopes.findViewById and throws a
 * NullPointerException naming the first missing one.
 */
package snap.ai.aiart.databinding;

import coroutine.context.LifecycleScopes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.FontTextView;

/**
 * Built only by bind, so all three view fields are non-null for every instance.
 */
public final class SeekbarTextviewIndicatorTitleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  @NonNull
  public final FontTextView tvSeekbarTitle;

  /**
   * Assigns the three views and the root without checks; bind has already ensured none is null.
   */
  private SeekbarTextviewIndicatorTitleLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar seekbar, @NonNull FontTextView seekbarTextview,
      @NonNull FontTextView tvSeekbarTitle) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
    this.tvSeekbarTitle = tvSeekbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it directly.
   */
  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a given parent supply layout params without the inflater adding the root to it.
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorTitleLeftBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw, leaving id set to the ID that failed.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) LifecycleScopes.findViewById(id,  rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_textview;
      FontTextView seekbarTextview = (FontTextView) LifecycleScopes.findViewById(id,  rootView);
      if (seekbarTextview == null) {
        break missingId;
      }

      id = R.id.tvSeekbarTitle;
      // tvSeekbarTitle is checked last, so a tree holding only the seekbar and its value text
      // still fails here.
      FontTextView tvSeekbarTitle = (FontTextView) LifecycleScopes.findViewById(id,  rootView);
      if (tvSeekbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new SeekbarTextviewIndicatorTitleLeftBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview, tvSeekbarTitle);
    }
    // For example, if seekbar and seekbar_textview are found but tvSeekbarTitle is not, id equals
    // R.id.tvSeekbarTitle and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
