/*
 * Binds the item_settings_language layout. Its ConstraintLayout root is also exposed as
 * languageItem, next to the settingsLanguageMark image and the settingsLanguageName text. bind
 * resolves the two children by id in that order and throws with the name of the first one that is
 * absent. Both inflate overloads end in bind.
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

public final class ItemSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns. bind assigns it by casting the root, not through
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final AppCompatImageView settingsLanguageMark;

  @NonNull
  public final AppCompatTextView settingsLanguageName;

  private ItemSettingsLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageItem, @NonNull AppCompatImageView settingsLanguageMark,
      @NonNull AppCompatTextView settingsLanguageName) {
    this.rootView = rootView;
    this.languageItem = languageItem;
    this.settingsLanguageMark = settingsLanguageMark;
    this.settingsLanguageName = settingsLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the item is the root itself. Unlike the two children below, it
      // can never trigger the missing-view path.
      ConstraintLayout languageItem = (ConstraintLayout) rootView;

      id = R.id.settings_language_mark;
      AppCompatImageView settingsLanguageMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageMark == null) {
        break missingId;
      }

      id = R.id.settings_language_name;
      AppCompatTextView settingsLanguageName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageName == null) {
        break missingId;
      }

      return new ItemSettingsLanguageBinding((ConstraintLayout) rootView, languageItem,
          settingsLanguageMark, settingsLanguageName);
    }
    // id holds whichever of settings_language_mark or settings_language_name was searched last.
    // For example, a missing name view gives "Missing required view with ID: " followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
