/*
 * Binds the fragment_style_more layout, a LinearLayout root holding a TextView and an image view.
 * inflate builds the tree and bind finds both children by ID, throwing if either is missing, so a
 * returned binding has both fields set.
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

public final class FragmentStyleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView, so any TextView subclass in the layout, including AppCompatTextView, passes
   * the cast in bind.
   */
  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final AppCompatImageView footerIv;

  private FragmentStyleMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTv,
      @NonNull AppCompatImageView footerIv) {
    this.rootView = rootView;
    this.feedbackTv = feedbackTv;
    this.footerIv = footerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the manual addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_style_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackTv;
      TextView feedbackTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedbackTv);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.footerIv;
      AppCompatImageView footerIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.footerIv);
      if (footerIv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentStyleMoreBinding((LinearLayout) rootView, feedbackTv, footerIv);
    }
    // Example: if feedbackTv is found but footerIv is not, id equals R.id.footerIv and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
