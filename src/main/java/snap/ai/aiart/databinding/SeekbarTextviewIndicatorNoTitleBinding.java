/*
 * Binds the seekbar_textview_indicator_no_title layout, a RelativeLayout root holding a SeekBar
 * and a FontTextView, into an object with a final field for each. The inflate overloads inflate
 * the layout and call bind. bind looks up both IDs through LifecycleScopes.findViewById in order
 * and throws a NullPointerException naming the first one that returns null.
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
 * The private constructor leaves bind as the only source of instances.
 */
public final class SeekbarTextviewIndicatorNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FontTextView seekbarTextview;

  private SeekbarTextviewIndicatorNoTitleBinding(@NonNull RelativeLayout rootView,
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
  public static SeekbarTextviewIndicatorNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarTextviewIndicatorNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below attaches it only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.seekbar_textview_indicator_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarTextviewIndicatorNoTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id still naming that lookup.
    missingId: {
      id = R.id.seekbar;
      // The lookup takes the ID before the root; the result is cast to SeekBar, which throws
      // ClassCastException for any other view type.
      SeekBar seekbar = (SeekBar) LifecycleScopes.findViewById(id,  rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_textview;
      FontTextView seekbarTextview = (FontTextView) LifecycleScopes.findViewById(id,  rootView);
      if (seekbarTextview == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout.
      return new SeekbarTextviewIndicatorNoTitleBinding((RelativeLayout) rootView, seekbar,
          seekbarTextview);
    }
    // If seekbar is absent, the message names seekbar even when seekbar_textview also fails, since
    // checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
