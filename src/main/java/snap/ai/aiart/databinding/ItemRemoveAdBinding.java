/*
 * Gives typed access to the children of the item_remove_ad layout: two text views, an icon and a
 * SwitchButton inside a ConstraintLayout root. Both inflate overloads inflate the layout and then
 * hand the new root to bind. bind looks up each child and either builds the binding or throws, so
 * no instance ever exists with a null field. The fields are final, so a binding keeps pointing at
 * the same views for its whole life.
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
import snap.ai.aiart.widget.SwitchButton;

/**
 * Instances cannot change after construction; the root stays private and is reached only through
 * getRoot, which returns it typed as ConstraintLayout.
 */
public final class ItemRemoveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingsContent;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatTextView settingsName;

  @NonNull
  public final SwitchButton switchButton;

  private ItemRemoveAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingsContent, @NonNull AppCompatImageView settingsIcon,
      @NonNull AppCompatTextView settingsName, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.settingsContent = settingsContent;
    this.settingsIcon = settingsIcon;
    this.settingsName = settingsName;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, so the container that later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams of the parent's type;
    // attaching is done by hand below, so attachToParent set to true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.item_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = 2131363105;
      AppCompatTextView settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      id = 2131363106;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = 2131363109;
      AppCompatTextView settingsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view message.
      return new ItemRemoveAdBinding((ConstraintLayout) rootView, settingsContent, settingsIcon,
          settingsName, switchButton);
    }
    // Only the first missing id in lookup order is reported, even if later ones are also absent;
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
