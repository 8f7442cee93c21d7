/*
 * Binds the second effect tab layout: a LinearLayout root holding an icon and two text views whose
 * ids are select_tv and unselect_tv. inflate builds the tree from R.layout.layout_effect_tab2 and
 * calls bind, which looks up the three children and throws for the first absent one. It has the
 * same fields and lookups as LayoutEffectTabBinding and differs only in the layout resource it
 * inflates.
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

public final class LayoutEffectTab2Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatImageView iconIv;

@NonNull
public final TextView selectTv;

@NonNull
public final TextView unselectTv;

private LayoutEffectTab2Binding(@NonNull LinearLayout rootView,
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
public static LayoutEffectTab2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutEffectTab2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent without attaching gives the tab root layout parameters from parent, and the
  // call still returns the tab root.
  View root = inflater.inflate(R.layout.layout_effect_tab2, parent, false);
  if (attachToParent) {
    // Requires a non-null parent when attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutEffectTab2Binding bind(@NonNull View rootView) {
  int id;
  // If a lookup returns null, control breaks here with id holding that view's id. iconIv is
  // checked first, then select_tv, then unselect_tv.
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

    // The cast fails if the layout's top-level view is not a LinearLayout.
    return new LayoutEffectTab2Binding((LinearLayout) rootView, iconIv, selectTv, unselectTv);
  }
  // getResourceName puts the missing id's resource name into the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
