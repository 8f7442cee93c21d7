/*
 * Binds the item_settings layout, which has a ConstraintLayout root, to its four required
 * children: two AppCompatTextView and two AppCompatImageView. Both inflate overloads lead into
 * bind. bind looks up each child by id and builds the binding only once all four are found. The
 * public final fields then give callers the views without any further lookups.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingsContent;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatTextView settingsName;

  @NonNull
  public final AppCompatImageView settingsStatusIcon;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingsContent, @NonNull AppCompatImageView settingsIcon,
      @NonNull AppCompatTextView settingsName, @NonNull AppCompatImageView settingsStatusIcon) {
    this.rootView = rootView;
    this.settingsContent = settingsContent;
    this.settingsIcon = settingsIcon;
    this.settingsName = settingsName;
    this.settingsStatusIcon = settingsStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, so the inflated root gets
   * no layout parameters derived from a parent.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set just
    // before each search, so after a break it names the first missing view in the order content,
    // icon, name, status icon.
    missingId: {
      id = R.id.settings_content;
      AppCompatTextView settingsContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      AppCompatImageView settingsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_name;
      AppCompatTextView settingsName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.settings_status_icon;
      AppCompatImageView settingsStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsStatusIcon == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemSettingsBinding((ConstraintLayout) rootView, settingsContent, settingsIcon,
          settingsName, settingsStatusIcon);
    }
    // For example, if settings_icon is absent, id still holds R.id.settings_icon. The message then
    // ends with that id's full resource name, in the form package:id/settings_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
