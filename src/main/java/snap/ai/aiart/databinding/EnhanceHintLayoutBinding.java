/*
 * Inflates the enhance hint layout or binds an existing one, resolving two required children by ID
 * and keeping the root LinearLayout. Every path to an instance goes through bind. When a child is
 * absent, bind throws NullPointerException naming the first one missing instead of returning a
 * partial binding.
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

public final class EnhanceHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView hintArrowImage;

  @NonNull
  public final TextView hintText;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for an ID, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout mainActivityHint;

  private EnhanceHintLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EnhanceHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater only shapes layout params; adding happens next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enhance_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static EnhanceHintLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // If both children are absent, only hint_arrow_image is named, since this check comes first
      // and breaks out before hint_text is tried.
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
      return new EnhanceHintLayoutBinding((LinearLayout) rootView, hintArrowImage, hintText,
          mainActivityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
