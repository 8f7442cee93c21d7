/*
 * Inflates the change-photo hint layout, or wraps one already inflated, and exposes its arrow
 * image and text as typed final fields. Both inflate overloads end in bind, which is the one place
 * that checks the hierarchy. Only bind calls the private constructor, so every instance holds
 * non-null views.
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

public final class ChangePhotoHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView hintArrowImage;

  @NonNull
  public final TextView hintText;

  /**
   * Not looked up: bind stores the root view itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainActivityHint;

  private ChangePhotoHintLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ChangePhotoHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater build layout params from parent
    // without adding the view. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.change_photo_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoHintLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.hint_arrow_image;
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

      LinearLayout mainActivityHint = (LinearLayout) rootView;
      return new ChangePhotoHintLayoutBinding((LinearLayout) rootView, hintArrowImage, hintText,
          mainActivityHint);
    }
    // id still holds the ID whose lookup failed, so a layout lacking hint_text yields a message
    // ending in its full resource name, of the form package:id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
