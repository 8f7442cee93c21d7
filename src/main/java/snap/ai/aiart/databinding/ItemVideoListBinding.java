/*
 * Binds the video list layout: a ConstraintLayout root holding a RecyclerView and a title text
 * view. inflate builds the view tree and passes it to bind. bind fetches both children by id and
 * throws if either one is absent, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemVideoListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView rvVideo;

@NonNull
public final AppCompatTextView tvListTitle;

private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVideo,
    @NonNull AppCompatTextView tvListTitle) {
  this.rootView = rootView;
  this.rvVideo = rvVideo;
  this.tvListTitle = tvListTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching still gives the root layout parameters from parent,
  // and the call returns this layout's root.
  View root = inflater.inflate(R.layout.item_video_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemVideoListBinding bind(@NonNull View rootView) {
  int id;
  // Lookup order decides which id is reported. If both children are missing, the message names
  // rvVideo, because it is tried first.
  missingId: {
    id = R.id.rvVideo;
    RecyclerView rvVideo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvVideo == null) {
      break missingId;
    }

    id = R.id.tvListTitle;
    AppCompatTextView tvListTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvListTitle == null) {
      break missingId;
    }

    // Reached only when both lookups found their views.
    return new ItemVideoListBinding((ConstraintLayout) rootView, rvVideo, tvListTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
