/*
 * Null until set. It is static, so the whole process shares it.
 */
package app.storage;

/** The app's storage root, filled in from AppFilesDir the first time a screen needs it. */
public final class StoragePaths {
    public static String rootPath;

    private StoragePaths() {
    }
}
