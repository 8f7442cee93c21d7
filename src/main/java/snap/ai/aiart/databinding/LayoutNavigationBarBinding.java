/*
 * Gives typed access to the layout_navigation_bar layout: a ConstraintLayout root with four
 * AppCompatTextView children, btnHistory, btnLibrary, btnPortrait and btnStyle. Either inflate
 * overload creates the tree and calls bind. bind finds the four children in a fixed order and
 * stores them in a holder whose fields never change.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class LayoutNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four entries are text views, not Buttons; bind casts each one, so a different view type
   * under these ids throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnHistory;

  @NonNull
  public final AppCompatTextView btnLibrary;

  @NonNull
  public final AppCompatTextView btnPortrait;

  @NonNull
  public final AppCompatTextView btnStyle;

  private LayoutNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHistory, @NonNull AppCompatTextView btnLibrary,
      @NonNull AppCompatTextView btnPortrait, @NonNull AppCompatTextView btnStyle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnLibrary = btnLibrary;
    this.btnPortrait = btnPortrait;
    this.btnStyle = btnStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because inflation never attaches; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view; if btnLibrary
    // and btnStyle are both absent, btnLibrary is the one reported.
    missingId: {
      id = R.id.btnHistory;
      AppCompatTextView btnHistory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnHistory);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnLibrary;
      AppCompatTextView btnLibrary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnLibrary);
      if (btnLibrary == null) {
        break missingId;
      }

      id = R.id.btnPortrait;
      AppCompatTextView btnPortrait = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnPortrait);
      if (btnPortrait == null) {
        break missingId;
      }

      id = R.id.btnStyle;
      AppCompatTextView btnStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnStyle);
      if (btnStyle == null) {
        break missingId;
      }

      // The final root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNavigationBarBinding((ConstraintLayout) rootView, btnHistory, btnLibrary,
          btnPortrait, btnStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
