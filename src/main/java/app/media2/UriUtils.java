package app.media2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** Turns the paths the app keeps for images into uris. */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * A path that already is a uri (content://, file://, http(s)://) is parsed as such; any other
     * path is taken as a file.
     */
    public static Uri toUri(String path) {
        // Null or empty text gives null, not an empty uri.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    public static Uri fromPath(String path) {
        return toUri(path);
    }

    /** Whether the text is a uri (content://, file://, http(s)://) rather than a file path. */
    public static boolean isUriString(String path) {
        return path != null && path.contains("://");
    }

    /** Whether a uri string names a file directly (file://). */
    public static boolean hasFilePath(String uri) {
        return uri != null && uri.startsWith("file://");
    }

    /** The file path of a file:// uri. */
    public static String getFilePath(Uri uri) {
        return uri.getPath();
    }

    /** The file path MediaStore keeps for a content uri (its _data column), or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Asks for the _data column only, and only the first row is read; try-with-resources
        // closes the cursor on every exit.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                // A provider without a _data column gives index -1, hence null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Any failure of the query is printed and turns into null.
            e.printStackTrace();
        }
        return null;
    }
}
