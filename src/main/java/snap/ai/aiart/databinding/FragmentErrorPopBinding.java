/*
 * Holds typed references to the five AppCompatTextView children of the fragment_error_pop layout,
 * which has a LinearLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in a fixed order, then either builds the holder through the
 * private constructor or throws, naming the first id it could not find.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentErrorPopBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a root of another type fails with
   * ClassCastException after every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDownloadApp;

  @NonNull
  public final AppCompatTextView btnShareWithOtherApp;

  @NonNull
  public final AppCompatTextView noAppDialogContent;

  @NonNull
  public final AppCompatTextView noAppDialogTitle;

  private FragmentErrorPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDownloadApp,
      @NonNull AppCompatTextView btnShareWithOtherApp,
      @NonNull AppCompatTextView noAppDialogContent,
      @NonNull AppCompatTextView noAppDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownloadApp = btnDownloadApp;
    this.btnShareWithOtherApp = btnShareWithOtherApp;
    this.noAppDialogContent = noAppDialogContent;
    this.noAppDialogTitle = noAppDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while this method controls attaching; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_error_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the absent view; if btn_cancel
      // is found but btn_download_app is not, the message names btn_download_app even if later
      // views are missing too.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download_app;
      AppCompatTextView btnDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadApp == null) {
        break missingId;
      }

      id = R.id.btn_share_with_other_app;
      AppCompatTextView btnShareWithOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithOtherApp == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_content;
      AppCompatTextView noAppDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (noAppDialogContent == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_title;
      AppCompatTextView noAppDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAppDialogTitle == null) {
        break missingId;
      }

      return new FragmentErrorPopBinding((LinearLayout) rootView, btnCancel, btnDownloadApp,
          btnShareWithOtherApp, noAppDialogContent, noAppDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
