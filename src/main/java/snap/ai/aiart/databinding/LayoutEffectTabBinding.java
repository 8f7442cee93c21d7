/*
 * Binds the effect tab layout: a LinearLayout root holding an icon and two text views whose ids
 * are select_tv and unselect_tv. inflate builds the tree from R.layout.layout_effect_tab and
 * passes it to bind, which resolves the three children in order and throws for the first missing
 * one. Its fields and lookups match LayoutEffectTab2Binding, so the two differ only in the layout
 * resource they inflate.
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

public final class LayoutEffectTabBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatImageView iconIv;

@NonNull
public final TextView selectTv;

@NonNull
public final TextView unselectTv;

private LayoutEffectTabBinding(@NonNull LinearLayout rootView,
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
public static LayoutEffectTabBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutEffectTabBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated against parent but not attached by the inflater, so this returns the tab
  // root with layout parameters derived from parent.
  View root = inflater.inflate(R.layout.layout_effect_tab, parent, false);
  if (attachToParent) {
    // attachToParent set to true needs a non-null parent.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutEffectTabBinding bind(@NonNull View rootView) {
  int id;
  // A failed lookup breaks out with id still set to the id just tried. For example, if only
  // unselect_tv is absent, id is R.id.unselect_tv.
  missingId: {
    id = R.id.iconIv;
    AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (iconIv == null) {
      break missingId;
    }

    id = R.id.select_tv;
    TextView selectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (selectTv == null) {
      break missingId;
    }

    id = R.id.unselect_tv;
    TextView unselectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (unselectTv == null) {
      break missingId;
    }

    // Reached only after all three children were found. The root must be a LinearLayout.
    return new LayoutEffectTabBinding((LinearLayout) rootView, iconIv, selectTv, unselectTv);
  }
  // The exception message names the missing view by its resource name, not by its numeric id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
