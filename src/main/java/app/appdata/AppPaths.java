/*
 * Holds the app's fixed locations as constants set once when the class loads. Every remote path
 * name points to the same base URL. cacheDir is built from the public Pictures folder. cameraDir
 * and videoDir are dot-named folders under the app's files directory.
 */
package app.appdata;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import files.AppFilesDir;

/**
 * Where the app's content lives: the content server's base URL (style covers, icons, Lottie
 * files and sample results are paths under it), the app's own folders, and the album it saves to.
 */
public final class AppPaths {
    public static final AppPaths INSTANCE = new AppPaths();
    /**
     * Both names point to one instance; all the members are static, so the instance carries no
     * state of its own.
     */
    public static final AppPaths instance = INSTANCE;

    private static final String DEFAULT_BASE_URL = "https://cdn.example/us/";

    /**
     * The eleven names from here through BASE_SAMPLE_RESULT_PATH all hold this same string, so
     * changing DEFAULT_BASE_URL moves every one of them.
     */
    public static final String baseUrl = DEFAULT_BASE_URL;
    public static final String BASE_URL = baseUrl;
    public static final String basePath = baseUrl;
    public static final String coverBaseUrl = baseUrl;
    public static final String imageBaseUrl = baseUrl;
    public static final String imageDir = baseUrl;
    public static final String styleDir = baseUrl;
    public static final String iconPath = baseUrl;
    public static final String remoteDownloadFolder = baseUrl;
    public static final String rootDir = baseUrl;
    public static final String BASE_SAMPLE_RESULT_PATH = baseUrl;

    /** The album (Pictures/ folder) the app saves its pictures in. */
    public static final String defaultAlbum = "AIMorph";

    /** Picture types the gallery lists. */
    public static final List<String> supportedMimeTypes =
            Collections.unmodifiableList(Arrays.asList("image/jpeg", "image/png", "image/webp"));

    /** Where saves to the gallery go (Pictures/AIMorph); the media scanner adds them to MediaStore. */
    public static final String cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + defaultAlbum;
    /**
     * AppFilesDir.getDir() is read only once, when the class loads; the dot at the start of the
     * name hides these folders from listings that skip dot-names.
     */
    public static final String cameraDir = AppFilesDir.getDir() + File.separator + ".camera";
    public static final String videoDir = AppFilesDir.getDir() + File.separator + ".video";

    private AppPaths() {
    }

    /**
     * Returns the public Pictures path, not an app-private cache.
     */
    public static String getCacheDir() {
        return cacheDir;
    }

    /**
     * Plain concatenation. The base ends in a slash, so path should not start with one:
     * "covers/a.webp" gives the base followed by covers/a.webp.
     */
    public static String appendBaseUrl(String path) {
        return baseUrl + path;
    }
}
