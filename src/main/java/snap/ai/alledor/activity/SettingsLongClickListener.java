/*
 * Toggles a debug time preference from a long press on the settings screen. The toggle happens
 * only when the last version click was under 2000 ms ago and at least 3 version clicks were
 * counted. A stored value above 0 is cleared to 0, otherwise the current elapsedRealtime is
 * stored, and a toast follows each change. The click count is reset on every long press, and the
 * event is always consumed.
 */
package snap.ai.alledor.activity;

import android.os.SystemClock;
import android.view.View;

import app.appdata.AppDataStore;
import app.toast.ToastUtils;
import snap.ai.aiart.activity.SettingsActivity;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Lazy;

public final class SettingsLongClickListener implements View.OnLongClickListener {
    public final SettingsActivity activity;

    public SettingsLongClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Long l;
        SettingsActivity settingsActivity = this.activity;
        // With a count of 3 and a last click 1500 ms ago, the value toggles; 2500 ms ago, it does
        // not, but the count is still reset below.
        if (System.currentTimeMillis() - settingsActivity.lastVersionClickTime < 2000L && settingsActivity.versionClickCount >= 3) {
            Lazy key = AppDataStore.Keys.debugTimeKey;
            // A stored 0, or a missing value read as 0, counts as off and turns on; any positive
            // value turns off.
            if (AppDataStore.getLongSync((Preferences.Key) key.getValue(), 0L) > 0L) {
                l = 0L;
                AppDataStore.setSync((Preferences.Key) key.getValue(), l);
                ToastUtils.show(strings.StringDecoder.d("IkRzVBNzPiA6bzZlRU9SZg==", "eVDPk1G4"));
            } else {
                l = Long.valueOf(SystemClock.elapsedRealtime());
                AppDataStore.setSync((Preferences.Key) key.getValue(), l);
                ToastUtils.show(strings.StringDecoder.d("K0RVVCdzFiAvbw9lek9u", "EAjuBbgH"));
            }
        }
        // Resetting on every long press means the next toggle needs a fresh series of version
        // clicks.
        settingsActivity.versionClickCount = 0;
        // Returning true consumes the long press, so no click listener fires after it.
        return true;
    }
}
