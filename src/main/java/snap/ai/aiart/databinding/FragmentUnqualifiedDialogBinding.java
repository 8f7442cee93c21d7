/*
 * Binds the fragment_unqualified_dialog layout, a LinearLayout root with a close image, two
 * TextViews, an AppCompatTextView and a RecyclerView. inflate creates the tree and bind resolves
 * all five children in a fixed order, throwing on the first absent one. A returned binding
 * therefore has every field non-null, each a descendant of the view getRoot returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentUnqualifiedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView btnReselect;

  @NonNull
  public final RecyclerView rvUnqualifiedPhotos;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  private FragmentUnqualifiedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnReselect,
      @NonNull RecyclerView rvUnqualifiedPhotos, @NonNull TextView titleTv,
      @NonNull AppCompatTextView tvErrorTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReselect = btnReselect;
    this.rvUnqualifiedPhotos = rvUnqualifiedPhotos;
    this.titleTv = titleTv;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnqualifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnqualifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only to build layout params, with attachToRoot false. The
    // view is attached by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unqualified_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnqualifiedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReselect;
      TextView btnReselect = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnReselect);
      if (btnReselect == null) {
        break missingId;
      }

      // The resource ID is snake_case rv_unqualified_photos while the field is
      // rvUnqualifiedPhotos, so a rename in the layout must update this constant, not the field.
      id = R.id.rv_unqualified_photos;
      RecyclerView rvUnqualifiedPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_unqualified_photos);
      if (rvUnqualifiedPhotos == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      AppCompatTextView tvErrorTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvErrorTip);
      if (tvErrorTip == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentUnqualifiedDialogBinding((LinearLayout) rootView, btnClose, btnReselect,
          rvUnqualifiedPhotos, titleTv, tvErrorTip);
    }
    // Example: with btnClose and btnReselect found but rv_unqualified_photos missing, id holds
    // that constant, titleTv and tvErrorTip are never searched, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
