/*
 * Flat keys go through getConfigString. Grouped keys read one remote value as a JSON object and
 * pick a field from it, parsing the JSON again on every call. Every read falls back to the
 * caller's default on a missing key, an empty value, a parse error or a remote config failure. No
 * getter here throws because of config content or remote config failures.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

/**
 * The app's settings from Firebase Remote Config, each with the caller's default when remote config has
 * no value, and the local preferences the update check keeps (server_url, update_interval, updateinfoCode...).
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** The preferences of the update check. */
    public static SharedPreferences getPreferences(Context context) {
        // This is the same file name Android's default preferences use, so both reach the same
        // store.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The remote config string for key, or defaultValue when it is unset or empty. */
    public static String getConfigString(String key, String defaultValue) {
        String value;
        try {
            value = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        // Remote config gives an empty string for an unknown key, so empty is read as unset, and
        // an empty remote setting can never replace a default.
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /**
     * The string key of the remote config group (a JSON object; group null: key is a value of its own),
     * or defaultValue when it is missing or empty.
     */
    public static String getString(Context context, String group, String key, String defaultValue) {
        if (group == null || group.isEmpty()) {
            return getConfigString(key, defaultValue);
        }
        JSONObject object = getGroup(group);
        // The empty fallback and the empty check together make a missing key and an empty value
        // both give the default. A value that is not a string comes back as its text.
        String value = object != null ? object.optString(key, "") : "";
        return value.isEmpty() ? defaultValue : value;
    }

    /** The remote config value holding a JSON object of grouped settings, or null when there is none. */
    private static JSONObject getGroup(String group) {
        String json = getConfigString(group, "");
        if (json.isEmpty()) {
            return null;
        }
        // Malformed JSON is logged and treated as no group.
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The number key of the remote config group (a JSON object), or defaultValue when it is missing. */
    public static long getConfigLong(Context context, String group, String key, long defaultValue) {
        JSONObject object = getGroup(group);
        // has is checked first, so a missing key gives the default. A numeric string such as "12"
        // is read as 12, and any other value that is not a number gives the default.
        return object != null && object.has(key) ? object.optLong(key, defaultValue) : defaultValue;
    }

    /** The boolean key of the remote config group (a JSON object), or defaultValue when it is missing. */
    public static boolean getConfigBoolean(Context context, String group, String key, boolean defaultValue) {
        JSONObject object = getGroup(group);
        // optBoolean accepts true or false, or the strings "true" and "false" in any case;
        // anything else gives the default.
        return object != null && object.has(key) ? object.optBoolean(key, defaultValue) : defaultValue;
    }
}
