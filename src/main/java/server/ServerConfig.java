/*
 * Writes the update check's two settings into ConfigUtils' preferences, where UpdateService later
 * reads them.
 */
package server;

import android.content.Context;

import config.ConfigUtils;

/** Where the update check asks for the latest version: written once into the update-check preferences. */
public final class ServerConfig {
    /** The update check's server. */
    public static final String UPDATE_URL = "https://api.example/update/";

    private ServerConfig() {
    }

    /** Stores the update server's address and the default check interval (days) when none is stored yet. */
    public static void init(Context context) {
        // server_url is written on every call. update_interval keeps any stored value and is set
        // to 5 only when none is stored, so a value the update server sent survives later calls.
        ConfigUtils.getPreferences(context).edit()
                .putString("server_url", UPDATE_URL)
                .putInt("update_interval", ConfigUtils.getPreferences(context).getInt("update_interval", 5))
                .apply();
    }
}
