/*
 * Resolves the app's files and cache folders on each call through the context from AppUtils2. The
 * external folder is preferred, the internal one is used when there is no external one, and a
 * missing folder is created. The many getters are plain aliases of those two lookups, so they all
 * return the same path. The static fields are storage for screens and are never set here. readText
 * and its alias read a whole file as UTF-8.
 */
package files;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.utils.AppUtils2;

/**
 * The app's working folders on this device: the files folder (the app's external files folder
 * when there is one, else its internal files folder) and the cache folder. Screens keep the
 * folder they got in {@link #path} and friends, filled on first use.
 */
public final class AppFilesDir {
    /** Folder cached by the enhance screens; empty until first set. */
    public static String path;
    /** Folders cached by the crop, retake and remove screens; empty until first set. */
    public static String rootPath;
    /**
     * Like path and rootPath, these fields are null until a screen assigns them; nothing here
     * reads them.
     */
    public static String rootDir;
    public static String baseDir;

    private AppFilesDir() {
    }

    private static String filesDirectory() {
        Context context = AppUtils2.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static String cacheDirectory() {
        Context context = AppUtils2.getContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getDir() { return filesDirectory(); }

    public static String getDefaultDir() { return filesDirectory(); }

    public static String getDirPath() { return filesDirectory(); }

    public static String getPath() { return filesDirectory(); }

    public static String get() { return filesDirectory(); }

    public static String getRootDir() { return filesDirectory(); }

    public static String rootDir() { return filesDirectory(); }

    public static String getRootPath() { return filesDirectory(); }

    public static String getFilesDirPath() { return filesDirectory(); }

    public static String filesDir() { return filesDirectory(); }

    public static String getImageDir() { return filesDirectory(); }

    public static String getDirectory() { return filesDirectory(); }

    public static String defaultPath() { return filesDirectory(); }

    public static String outputDir() { return filesDirectory(); }

    /** Where the retake screens keep the photo being retaken. */
    public static String getOriginalImagePath() { return filesDirectory() + "/.retake/Original"; }

    public static String getCacheDir() { return cacheDirectory(); }

    public static String cacheDir() { return cacheDirectory(); }

    public static String cachePath() { return cacheDirectory(); }

    public static String getCacheDirectory() { return cacheDirectory(); }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readText(File file) {
        try {
            // The whole file is read into memory in one go.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read failure, such as a missing file, gives null instead of an exception.
            return null;
        }
    }

    public static String readFile(File file) {
        return readText(file);
    }
}
