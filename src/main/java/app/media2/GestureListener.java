/*
 * Forwards two checks to UriUtils and adds one lookup that resolves file uris itself and sends
 * every other uri to the content resolver.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/** Uri tests and lookups the file helpers use to treat content:// and file:// paths as files. */
public final class GestureListener {
    private GestureListener() {
    }

    public static boolean isContentUri(String path) {
        // Checks only the prefix, case-sensitively; null or empty text gives false.
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    public static boolean isFileUri(String path) {
        return UriUtils.hasFilePath(path);
    }

    public static String getFilePath(Uri uri) {
        return UriUtils.getFilePath(uri);
    }

    /** The file a content uri stands for (MediaStore's _data column), or null when it has none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // The scheme is compared ignoring case, and the path comes straight from the uri without a
        // resolver query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme goes to the resolver query; a failed query or a missing column comes
        // back as null.
        return UriUtils.getDataColumn(context, uri, null, null);
    }
}
