/*
 * Builds a typed holder for the item_avatar_desc_text layout. inflate creates the view tree and
 * passes its root to bind, which finds the dot and styleName children by id and stores them with
 * the root in final fields. If either lookup fails, bind throws instead of returning, so a holder
 * never carries a null view.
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

public final class ItemAvatarDescTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final AppCompatTextView styleName;

  private ItemAvatarDescTextBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull AppCompatTextView styleName) {
    this.rootView = rootView;
    this.dot = dot;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarDescTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters,
    // but does not add the view. The add below happens only on request, and passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_avatar_desc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarDescTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.styleName;
      AppCompatTextView styleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new ItemAvatarDescTextBinding((ConstraintLayout) rootView, dot, styleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
