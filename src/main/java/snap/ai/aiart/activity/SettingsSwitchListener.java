/*
 * Persists the remove-ad switch state through AppDataStore and calls the activity's removeAd when
 * the switch is turned on, but ignores every change while AppState.endsWithDigit is set.
 */
package snap.ai.aiart.activity;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import snap.ai.aiart.widget.SwitchButton;
import androidx.datastore.preferences.core.Preferences;

public final class SettingsSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(boolean z) {
        AppState.instance.getClass();
        if (AppState.endsWithDigit) {
            return;
        }
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key key = (Preferences.Key) AppDataStore.Keys.removeAdSwitch.getValue();
        Boolean valueOf = z;
        appDataStore.getClass();
        AppDataStore.set(key, valueOf);
        // Switching off only stores false; nothing here undoes an earlier removeAd.
        if (z) {
            this.activity.removeAd();
        }
    }
}
