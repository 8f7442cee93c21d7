// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry). There is
// no config server here: every value is the in-app default the app set with setDefaultsAsync, else the static
// default ("", false, 0); fetching completes and changes nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp, unlike Firebase, whose getInstance throws IllegalStateException when
     * the default app has not been initialised.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the in-app defaults; values are kept as their string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            Object v = e.getValue();
            strings.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : String.valueOf(v));
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(strings);
        }
        return Tasks.forResult(null);
    }

    /** Fetches and activates; nothing is fetched here, so no activated value changes (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && TRUE_VALUES.contains(v.toLowerCase(Locale.ROOT));
    }

    public long getLong(String key) {
        String v = value(key);
        try {
            return v == null ? 0L : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String v = value(key);
        try {
            return v == null ? 0.0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private static final java.util.Set<String> TRUE_VALUES =
            new java.util.HashSet<>(java.util.Arrays.asList("1", "true", "t", "yes", "y", "on"));

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
