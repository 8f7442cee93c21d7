/*
 * Binds a dialog layout holding five text views, three of them buttons by their IDs, into a single
 * object with one final field per view. The inflate overloads inflate no_app_dialog and hand the
 * root to bind. bind checks the IDs in declaration order and either returns the instance or throws
 * a NullPointerException naming the first missing ID.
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

/**
 * The private constructor means every instance comes from bind, so no field is ever null.
 */
public final class NoAppDialogBinding implements ViewBinding {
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

  /**
   * Assigns fields without validation; bind guarantees non-null arguments.
   */
  private NoAppDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDownloadApp, @NonNull AppCompatTextView btnShareWithOtherApp,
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
  public static NoAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static NoAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent, if given, provide layout params without the inflater attaching
    // the root.
    View root = inflater.inflate(R.layout.no_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with id still set to the ID just tried.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownloadApp;
      AppCompatTextView btnDownloadApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadApp == null) {
        break missingId;
      }

      id = R.id.btnShareWithOtherApp;
      AppCompatTextView btnShareWithOtherApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithOtherApp == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_content;
      AppCompatTextView noAppDialogContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noAppDialogContent == null) {
        break missingId;
      }

      id = R.id.no_app_dialog_title;
      AppCompatTextView noAppDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noAppDialogTitle == null) {
        break missingId;
      }

      // The root cast requires that no_app_dialog's root be a LinearLayout; any other type throws
      // ClassCastException.
      return new NoAppDialogBinding((LinearLayout) rootView, btnCancel, btnDownloadApp,
          btnShareWithOtherApp, noAppDialogContent, noAppDialogTitle);
    }
    // For example, a tree lacking btnDownloadApp but containing btnCancel stops at the second
    // lookup, so the message carries the resource name of btnDownloadApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
