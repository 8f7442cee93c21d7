/*
 * Wraps the fragment_setting_language layout, giving typed access to its LinearLayout root, the
 * included top bar's own binding and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each required child by ID and throws if one is absent. A binding object therefore
 * exists only when every view was found.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class FragmentSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerViewSettingsLanguages;

  private FragmentSettingLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding layoutTop,
      @NonNull RecyclerView recyclerViewSettingsLanguages) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerViewSettingsLanguages = recyclerViewSettingsLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false, so it can shape layout params
    // without adding the view. Attaching happens by hand just below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop != null) {
        // The found view is handed to the top bar's own binding, so its children are reached
        // through layoutTop rather than as fields here.
        LayoutTopBarBinding binding_layoutTop = LayoutTopBarBinding.bind(layoutTop);
        id = R.id.recyclerViewSettingsLanguages;
        RecyclerView recyclerViewSettingsLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewSettingsLanguages);
        if (recyclerViewSettingsLanguages != null) {
          return new FragmentSettingLanguageBinding((LinearLayout) rootView, binding_layoutTop,
              recyclerViewSettingsLanguages);
        }
        break missingId;
      }
    }
    // id still holds the last ID tried: layout_top if the top bar was missing,
    // recyclerViewSettingsLanguages if only the list was, so the message names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
