/*
 * getFolderPath forwards to AppUtils2, and deleteFile walks the folder tree depth first.
 */
package common;

import android.content.Context;

import java.io.File;

import app.utils.AppUtils2;

/** The app's cache folders: where one lies, and deleting one with all it holds. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The app's own folder of that name (made when missing), ending with "/". */
    public static String getFolderPath(Context context, String name) {
        return AppUtils2.getFolderPath(context, name);
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles gives null for a plain file, so only folders recurse. Children go first
        // because a folder must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The result is only this file's own delete. A child that fails leaves its folder
        // non-empty, so the folder's delete returns false.
        return file.delete();
    }
}
