/*
 * deleteFile reports true both when the file is removed and when none existed; a null path gives
 * false.
 */
package files;

import java.io.File;

/** File chores of the app's own folders. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Deletes the file at path if there is one; true when no file is left there. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
