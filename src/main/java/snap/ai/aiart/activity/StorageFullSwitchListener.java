/*
 * Writes each switch change straight to the storageFullKey preference in AppDataStore and keeps no
 * state of its own.
 */
package snap.ai.aiart.activity;

import androidx.datastore.preferences.core.Preferences;

import app.appdata.AppDataStore;
import snap.ai.aiart.widget.SwitchButton;

/** The settings' storage-full switch: keeps the originals when storage is full, as switched. */
public final class StorageFullSwitchListener implements SwitchButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(boolean isChecked) {
        // The key comes from a lazy holder, and the new checked value is stored as is.
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.storageFullKey.getValue(), isChecked);
    }
}
