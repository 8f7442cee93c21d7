/*
 * Wraps a layout whose root element is itself a PlayerView, so the binding holds no child
 * references and getRoot returns that player directly. Callers can inflate a new view through
 * either inflate overload, and both end in bind, or they can call bind on a view they already
 * have.
 */
package snap.ai.aiart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemSelectLivePhotoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private ItemSelectLivePhotoPlayerBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLivePhotoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLivePhotoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to supply layout parameters, and attachment stays false. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_live_photo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLivePhotoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectLivePhotoPlayerBinding((PlayerView) rootView);
  }
}
