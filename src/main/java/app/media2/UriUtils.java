package app.media2;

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
}
