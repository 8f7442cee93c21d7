/*
 * A non-instantiable holder. Its nested ConfigValue wraps one preferences key of unknown value
 * type, fixed at construction.
 */
package prefs;

import androidx.datastore.preferences.core.Preferences;

/** A stored setting as some screens hold it: the key of AppDataStore it is kept under. */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static final class ConfigValue {
        public final Preferences.Key<?> key;

        public ConfigValue(Preferences.Key<?> key) {
            this.key = key;
        }
    }
}
