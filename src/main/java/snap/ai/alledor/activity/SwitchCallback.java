/*
 * Stores a toggle's new checked state in AppDataStore under switchKey each time it changes, but
 * only while AppState.endsWithDigit is false; otherwise the change is not persisted.
 */
package snap.ai.alledor.activity;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import snap.ai.alledor.widget.SwitchButton;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Lazy;

public final class SwitchCallback implements SwitchButton.OnToggleListener {
    @Override
    public final void onToggled(boolean isChecked) {
        AppState.Companion.getClass();
        if (!AppState.endsWithDigit) {
            AppDataStore dataStore = AppDataStore.INSTANCE;
            Lazy defaultKey = AppDataStore.Keys.defaultKey;
            // switchKey is a lazily created key, and getValue builds it on first use.
            Preferences.Key switchKey = (Preferences.Key) AppDataStore.Keys.switchKey.getValue();
            Boolean changed = isChecked;
            dataStore.getClass();
            AppDataStore.set(switchKey, changed);
        }
    }
}
