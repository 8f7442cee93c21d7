/*
 * Binds a RelativeLayout-rooted layout with a SeekBar and a FontTextView, using the same IDs as
 * the other seekbar layouts but inflating seekbar_textview_indicator_large_bar_no_title. Both
 * inflate overloads end in bind. bind resolves each view through LifecycleScopes.findViewById and
 * throws on the first null result.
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
 * Instances come only from bind, so both view fields are non-null.
 */
public final class SeekbarTextviewIndicatorLargeBarNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  private SeekbarTextviewIndicatorLargeBarNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar seekbar, @NonNull FontTextView seekbarTextview) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarTextview = seekbarTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_large_bar_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorLargeBarNoTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the ID that was not found.
    missingId: {
      id = R.id.seekbar;
      // LifecycleScopes.findViewById takes the ID first and the root second; a null return is
      // treated as a missing view.
      SeekBar seekbar = (SeekBar) LifecycleScopes.findViewById(id,  rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_textview;
      // The cast requires the view under seekbar_textview to be a FontTextView.
      FontTextView seekbarTextview = (FontTextView) LifecycleScopes.findViewById(id,  rootView);
      if (seekbarTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SeekbarTextviewIndicatorLargeBarNoTitleBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview);
    }
    // For example, if the layout has a seekbar but no seekbar_textview, the message names
    // seekbar_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
