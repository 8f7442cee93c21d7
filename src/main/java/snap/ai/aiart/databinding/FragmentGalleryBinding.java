/*
 * Holds the six required children of the fragment_gallery layout, whose root is a
 * ConstraintLayout. They include a nested permission ConstraintLayout with its TextView button and
 * rationale text, an empty-state layout, a loading FrameLayout and a GalleryRecyclerViewNew.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an existing root with bind. Both paths end in the same id-by-id check, which throws on
 * the first missing view.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPermissionAllow;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A ConstraintLayout child distinct from the root; getRoot returns the root, not this field.
   */
  @NonNull
  public final ConstraintLayout layoutPermission;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final GalleryRecyclerViewNew rv;

  @NonNull
  public final AppCompatTextView tvRequestRationale;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPermissionAllow, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutPermission, @NonNull FrameLayout loadingLayout,
      @NonNull GalleryRecyclerViewNew rv, @NonNull AppCompatTextView tvRequestRationale) {
    this.rootView = rootView;
    this.btnPermissionAllow = btnPermissionAllow;
    this.layoutEmpty = layoutEmpty;
    this.layoutPermission = layoutPermission;
    this.loadingLayout = loadingLayout;
    this.rv = rv;
    this.tvRequestRationale = tvRequestRationale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step writes id before its lookup; if btn_permission_allow is missing, the block exits
      // at once and the message names it, without any later ids being checked.
      id = R.id.btn_permission_allow;
      TextView btnPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionAllow == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      ConstraintLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      GalleryRecyclerViewNew rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_request_rationale;
      AppCompatTextView tvRequestRationale = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRationale == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, btnPermissionAllow, layoutEmpty,
          layoutPermission, loadingLayout, rv, tvRequestRationale);
    }
    // Runs only after a break, turning id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
