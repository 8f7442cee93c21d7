/*
 * Binds the item_main_footer layout's two text views, btnMainFeedback and tvMainMoreStyles, to
 * final fields. inflate builds the tree and passes it to bind, which looks up both ids in that
 * order and constructs the binding only if both exist. Otherwise it throws and names the first id
 * it failed to find, so when both are missing the message names btnMainFeedback.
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

public final class ItemMainFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMainFeedback;

  @NonNull
  public final AppCompatTextView tvMainMoreStyles;

  private ItemMainFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMainFeedback, @NonNull AppCompatTextView tvMainMoreStyles) {
    this.rootView = rootView;
    this.btnMainFeedback = btnMainFeedback;
    this.tvMainMoreStyles = tvMainMoreStyles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's LayoutParams for that
    // parent. Attaching is done afterwards, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMainFeedback;
      AppCompatTextView btnMainFeedback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnMainFeedback);
      if (btnMainFeedback == null) {
        break missingId;
      }

      id = R.id.tvMainMoreStyles;
      AppCompatTextView tvMainMoreStyles = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMainMoreStyles);
      if (tvMainMoreStyles == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both lookups already succeeded.
      return new ItemMainFooterBinding((ConstraintLayout) rootView, btnMainFeedback,
          tvMainMoreStyles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
