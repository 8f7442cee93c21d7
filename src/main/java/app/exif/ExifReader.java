/*
 * Wraps one ExifInterface opened on a file path; tag changes stay in memory until saveAttributes
 * writes them back to that same file.
 */
package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** The EXIF tags of a saved image file: read one, set the date taken, write them back. */
public final class ExifReader {
    private final ExifInterface exif;

    /**
     * The file's tags are read here, so an unreadable file fails with IOException at construction.
     */
    public ExifReader(String path) throws IOException {
        exif = new ExifInterface(path);
    }

    public String getAttributeString(String tag) {
        return exif.getAttribute(tag);
    }

    /** The date in EXIF form, "yyyy:MM:dd HH:mm:ss". */
    public void setDateTime(String dateTime) {
        exif.setAttribute(ExifInterface.TAG_DATETIME, dateTime);
        // The plain date tag and the original date tag both get the same value.
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime);
    }

    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }
}
