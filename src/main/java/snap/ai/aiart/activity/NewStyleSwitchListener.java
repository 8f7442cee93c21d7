/*
 * Saves the switch's new checked state in the app data store under the new-style key, and does
 * nothing else.
 */
package snap.ai.aiart.activity;

import androidx.datastore.preferences.core.Preferences;

import app.appdata.AppDataStore;
import snap.ai.aiart.widget.SwitchButton;

/** The settings' new-style switch: new-style notices on or off, as switched. */
public final class NewStyleSwitchListener implements SwitchButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(boolean isChecked) {
        // getValue gives the preference key. Each toggle overwrites the stored boolean, so only
        // the last position is kept.
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.newStyleKey.getValue(), isChecked);
    }
}
