/*
 * A static file helper whose one copy routine reports success as a boolean instead of throwing.
 */
package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes streams to files. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Copies the stream into the file (made or replaced) and closes the stream. False when there is
     * no stream or the copy fails; a partly written file is then removed.
     */
    public static boolean saveStream(File file, InputStream inputStream) {
        if (inputStream == null) {
            return false;
        }
        // Both streams are closed whatever happens, and a failure to open the file lands in the
        // same catch.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks and writes only the bytes read, so a short last chunk is not
            // padded.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // The result of delete is not checked; the method returns false either way.
            file.delete();
            return false;
        }
    }
}
