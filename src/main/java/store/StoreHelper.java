/*
 * Writes value under key through the static AppDataStore.set; the write itself happens inside that
 * call.
 */
package store;

import androidx.datastore.preferences.core.Preferences;

import app.appdata.AppDataStore;

/** Stores an int setting in the app's DataStore. */
public final class StoreHelper {
    private StoreHelper() {
    }

    public static void putInt(int value, AppDataStore store, Preferences.Key key) {
        AppDataStore.set(key, value);
    }
}
