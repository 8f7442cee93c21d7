/*
 * Binds the item_main_portrait_recommend layout, exposing a RecyclerView and a title TextView
 * under a ConstraintLayout root. Callers either inflate it or bind an existing tree. bind checks
 * recyclerViewImageRecommend first and tvListTitle second, and builds the binding only when both
 * are present; otherwise it throws with the name of the first missing id.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemMainPortraitRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewImageRecommend;

  /**
   * Declared as a plain TextView, so any TextView subclass used in the layout passes the cast in
   * bind.
   */
  @NonNull
  public final TextView tvListTitle;

  private ItemMainPortraitRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewImageRecommend, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.recyclerViewImageRecommend = recyclerViewImageRecommend;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPortraitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPortraitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when requested, added to parent afterwards; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_main_portrait_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPortraitRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewImageRecommend;
      RecyclerView recyclerViewImageRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewImageRecommend);
      if (recyclerViewImageRecommend == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvListTitle);
      if (tvListTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after both children were found, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view message.
      return new ItemMainPortraitRecommendBinding((ConstraintLayout) rootView,
          recyclerViewImageRecommend, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
