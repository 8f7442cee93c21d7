package snap.ai.alledor.activity;

import androidx.datastore.preferences.core.Preferences;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import snap.ai.alledor.widget.SwitchButton;

public final class SwitchChangeListener2 implements SwitchButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(boolean checked) {
        AppState.INSTANCE.getClass();
        if (!AppState.endsWithDigit) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Preferences.Key key = (Preferences.Key) AppDataStore.Keys.switchStateKey.getValue();
            Boolean boolValue = checked;
            appDataStore.getClass();
            AppDataStore.set(key, boolValue);
        }
    }
}
