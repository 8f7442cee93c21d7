package snap.ai.aiart.activity;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import prefs.PreferenceData;
import snap.ai.aiart.widget.SwitchButton;

public final class SwitchChangeListener implements SwitchButton.OnSwitchChangeListener {

    @Override
    public final void onSwitchChanged(boolean added) {
        if (!AppState.isUserFreeRemoveAdsValid) {
            AppDataStore.set((PreferenceData.Key) AppDataStore.Keys.removeAdsFlag.getValue(), Boolean.valueOf(added));
        }
    }
}
