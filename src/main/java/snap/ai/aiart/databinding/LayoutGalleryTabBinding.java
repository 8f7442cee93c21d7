/*
 * Gives typed access to the layout_gallery_tab layout: a LinearLayout root, the iconIv image, and
 * the selectTv and unselectTv text views. Both inflate overloads create the tree and hand it to
 * bind. bind resolves the three children in a fixed order and builds a holder whose fields never
 * change.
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

public final class LayoutGalleryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView unselectTv;

  private LayoutGalleryTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull TextView selectTv,
      @NonNull TextView unselectTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.selectTv = selectTv;
    this.unselectTv = unselectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only shapes the layout params;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_gallery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the view that failed; if
    // both selectTv and unselectTv are absent, only selectTv is reported, because it is searched
    // first.
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconIv);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.selectTv;
      TextView selectTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectTv);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.unselectTv;
      TextView unselectTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.unselectTv);
      if (unselectTv == null) {
        break missingId;
      }

      // All three children exist at this point; the root cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutGalleryTabBinding((LinearLayout) rootView, iconIv, selectTv, unselectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
