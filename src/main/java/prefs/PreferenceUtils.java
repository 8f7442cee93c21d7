/*
 * Every remote getter ends in ConfigUtils, and the Context parameter matters only where the call
 * is passed on to it. Strings without a group go straight to getConfigString. Booleans and ints
 * without a group read that same string and parse it. Grouped booleans and ints go to ConfigUtils'
 * own grouped getters, while grouped strings are parsed here from the group's JSON. Any unset,
 * malformed or unparsable value falls back to the caller's default.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import config.ConfigUtils;

/**
 * The app's remote settings (Firebase Remote Config, each with the caller's default) and its plain
 * preferences. A setting may sit in a group: a remote config value holding a JSON object (group
 * null or empty: the key is a value of its own).
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The app's plain preferences. */
    public static SharedPreferences getPrefs(Context context) {
        return ConfigUtils.getPreferences(context);
    }

    /**
     * Alias of getPrefs.
     */
    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /** The remote setting key, or defaultValue. */
    public static String getString(String key, String defaultValue) {
        return ConfigUtils.getConfigString(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String getString(Context context, String group, String key, String defaultValue) {
        if (group == null || group.isEmpty()) {
            return getString(key, defaultValue);
        }
        try {
            // A group with no value reads as "{}", an empty object, so the default comes back;
            // malformed JSON also returns the default through the catch.
            org.json.JSONObject object = new org.json.JSONObject(ConfigUtils.getConfigString(group, "{}"));
            return object.has(key) ? object.optString(key, defaultValue) : defaultValue;
        } catch (org.json.JSONException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, null, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String group, String key, boolean defaultValue) {
        if (group == null || group.isEmpty()) {
            // An empty string means unset. Boolean.parseBoolean is true only for "true" in any
            // case, so "1" or "yes" give false, not the default.
            String value = getString(key, "");
            return value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
        }
        return ConfigUtils.getConfigBoolean(context, group, key, defaultValue);
    }

    public static int getInt(Context context, String group, String key, int defaultValue) {
        if (group == null || group.isEmpty()) {
            try {
                // For example, with default 5 an unset key reads "5" and returns 5, " 12 " trims
                // to 12, and "1.5" throws, which returns 5.
                return Integer.parseInt(getString(key, String.valueOf(defaultValue)).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        // The long from ConfigUtils is narrowed to int by the cast.
        return (int) ConfigUtils.getConfigLong(context, group, key, defaultValue);
    }
}
