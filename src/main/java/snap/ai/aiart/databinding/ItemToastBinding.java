/*
 * Binds the item_toast layout: a CardView root holding a TextView that is found by the platform id
 * android.R.id.message. Both inflate overloads end in bind, which throws if that text view is
 * absent.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView message;

  private ItemToastBinding(@NonNull CardView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the framework's R class, not the app's. The layout must therefore
      // declare @android:id/message for the lookup to succeed.
      id = android.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemToastBinding((CardView) rootView, message);
    }
    // For this platform id, the resource name has the form android:id/message, and the exception
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
