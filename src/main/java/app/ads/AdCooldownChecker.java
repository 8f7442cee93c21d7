/*
 * Decides whether the ad cooldown is in effect, using an integer resource flag and a start
 * timestamp stored in AppDataStore.
 */
package app.ads;

import kotlin.Lazy;

import android.content.Context;
import android.os.SystemClock;

import app.appdata.AppDataStore;
import androidx.datastore.preferences.core.Preferences;

public final class AdCooldownChecker {
    // Active while the stored start time lies within the last hour; a stale value is reset.
    public static final boolean isAdCooldownActive(Context context) {
        // When this integer resource equals 1, the cooldown always counts as active and the stored
        // time is never read.
        if (context.getResources().getInteger(2131427332) != 1) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy cooldownStartTime = AppDataStore.Keys.cooldownStartTime;
            Preferences.Key key = (Preferences.Key) cooldownStartTime.getValue();
            appDataStore.getClass();
            long j = AppDataStore.getLong(key, 0L);
            boolean z = false;
            // Zero means no cooldown. The stored value uses the elapsedRealtime clock: with a
            // start of 1,000,000 and now at 4,000,000, 3,000,000 ms have passed, which is within
            // 3,600,000, so the cooldown is active. At 5,000,000 the value is stale and reset to
            // 0, and so is a start at or after now, as happens after a reboot.
            if (j != 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime > j && elapsedRealtime - 3600000 <= j && j <= elapsedRealtime) {
                    z = true;
                }
                if (!z) {
                    AppDataStore.set((Preferences.Key) cooldownStartTime.getValue(), 0L);
                }
            }
            return z;
        }
        return true;
    }
}
