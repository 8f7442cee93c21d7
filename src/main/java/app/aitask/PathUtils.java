/*
 * Static string helpers. Values are joined with no separator added, so callers must include their
 * own slashes. The image directory is delegated to AppFilesDir, and remote config strings are read
 * with a fallback default.
 */
package app.aitask;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import files.AppFilesDir;

/** Path and URL strings: joining parts, the image folder, and the base URLs kept in remote config. */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * The remote config string for key, or defaultValue when remote config has none (the caller
     * falls back to its default again when the string is empty). owner and label are not used.
     */
    public static String getRemoteConfigString(Object owner, String key, String defaultValue, String label) {
        String value;
        // Any exception thrown while getting the value is treated as no value, so this method
        // never throws on remote config failure.
        try {
            value = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception e) {
            value = null;
        }
        // Remote config gives an empty string for a key it does not know, so empty and null both
        // fall back to defaultValue.
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static String concat(Object a, Object b, Object c) {
        // String.valueOf and + both render null as "null". For example, concat("img/", "a",
        // ".png") gives "img/a.png".
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String joinPath(Object dir, Object name) {
        // No separator is added: joinPath("/x/", "a.jpg") gives "/x/a.jpg", but joinPath("/x",
        // "a.jpg") gives "/xa.jpg".
        return String.valueOf(dir) + name;
    }

    /** The folder the editors save their images in. */
    public static String getImageDir() {
        return AppFilesDir.getImageDir();
    }
}
