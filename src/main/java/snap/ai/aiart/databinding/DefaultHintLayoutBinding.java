/*
 * Inflates the default hint layout, or wraps an existing view, and exposes its arrow image and
 * text through final fields. Inflating and wrapping both finish in bind, which alone can call the
 * private constructor, so a returned binding always has both children present.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class DefaultHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView hintArrowImage;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the root itself rather than a looked-up child; bind casts rootView to LinearLayout for
   * both this field and the private root.
   */
  @NonNull
  public final LinearLayout mainActivityHint;

  private DefaultHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView hintArrowImage, @NonNull TextView hintText,
      @NonNull LinearLayout mainActivityHint) {
    this.rootView = rootView;
    this.hintArrowImage = hintArrowImage;
    this.hintText = hintText;
    this.mainActivityHint = mainActivityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container; the caller
    // must attach it and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHintLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.hint_arrow_image;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view message below.
      AppCompatImageView hintArrowImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hint_arrow_image);
      if (hintArrowImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_text);
      if (hintText == null) {
        break missingId;
      }

      // This cast runs only once both lookups have passed, so a root that is not a LinearLayout
      // surfaces as ClassCastException.
      LinearLayout mainActivityHint = (LinearLayout) rootView;
      return new DefaultHintLayoutBinding((LinearLayout) rootView, hintArrowImage, hintText,
          mainActivityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
