/*
 * Receives the downloader's finish signal. onStart does nothing, and onComplete unpacks the zip at
 * the given path. Its finally block always clears PromotionUtils.downloading, so a failed download
 * or a bad zip still lets the next download start.
 */
package download;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.media2.Logger;
import app.utils.PromotionUtils;
import retrofit.StateListener;

/**
 * Takes the sale's resource zip PromotionUtils.downloadResource fetched: unpacks it into the folder
 * named after the zip without ".zip" (where getPromotionImageFile looks), then lets the next
 * download start.
 */
public final class PromotionDownloadCallback implements StateListener {
    public final String fileName;

    public PromotionDownloadCallback(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(String path) {
        try {
            // A null path means the download failed; only a log line is written, and the flag is
            // still cleared below.
            if (path == null) {
                Logger.log(5, "PromotionUtils", "download failed: " + fileName);
                return;
            }
            // For /x/sale.zip the folder is /x/sale; a path without .zip gets a suffix instead,
            // e.g. /x/sale becomes /x/sale_files.
            File dir = new File(path.endsWith(".zip") ? path.substring(0, path.length() - 4) : path + "_files");
            dir.mkdirs();
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
                ZipEntry entry;
                byte[] buffer = new byte[8192];
                while ((entry = zip.getNextEntry()) != null) {
                    // Folder entries are skipped; their files are written straight into dir
                    // instead.
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // Only the last part of the entry name is kept, so a/b/img.png lands as
                    // dir/img.png, and a later entry with the same name overwrites an earlier one.
                    try (OutputStream os = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
                        int n;
                        while ((n = zip.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
            } catch (Exception e) {
                // A broken or unreadable zip is only logged; files already written stay in place.
                Logger.log(5, "PromotionUtils", "unzip failed: " + e.getMessage());
            }
        } finally {
            PromotionUtils.downloading.set(false);
        }
    }
}
