/*
 * Receives the downloaded archive's path as a retrofit StateListener through onComplete. A
 * cancelled task only has its load status reset, and its listener is not told. Otherwise the
 * result of unzip decides the outcome: either postError, or loadState 2 followed by onResult with
 * the bean given at construction.
 */
package removal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.media2.Logger;
import retrofit.StateListener;
import snap.ai.alledor.net.model.RemovalTask;

/**
 * Takes the retake result archive RemovalTask.startDownload fetched: unpacks it next to the zip and
 * hands the image paths (in archive order) to the task's listener; a failed download or an empty
 * archive goes to postError.
 */
public final class DownloadCallback implements StateListener {
    public final RemovalTask task;
    public final String path;
    public final RemovalBean bean;

    public DownloadCallback(RemovalTask task, String path, RemovalBean bean) {
        this.task = task;
        this.path = path;
        this.bean = bean;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(String value) {
        // Checked before unzipping, so the zip of a cancelled task is left unpacked.
        if (task.cancelled.get()) {
            task.resetLoadStatus();
            return;
        }
        // A null value means a failed download and is treated like an empty archive.
        List<String> images = value == null ? Collections.<String>emptyList() : unzip(value);
        if (images.isEmpty()) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "DownloadError");
            task.postError(bean);
            return;
        }
        // Set before the listener runs, so the listener already sees the finished state.
        task.loadState.set(2);
        RemovalTask.RemovalListener listener = task.listener;
        if (listener != null) {
            listener.onResult(images, bean);
        }
    }

    static List<String> unzip(String zipPath) {
        ArrayList<String> out = new ArrayList<>();
        // The folder is the zip path without .zip, so a/b.zip unpacks into a/b; a path with any
        // other ending gets _files appended.
        File dir = new File(zipPath.endsWith(".zip") ? zipPath.substring(0, zipPath.length() - 4) : zipPath + "_files");
        dir.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last segment of the entry's name is used, so folders inside the archive
                // are flattened. Two entries with the same file name write the same target file.
                File target = new File(dir, new File(entry.getName()).getName());
                try (OutputStream os = new FileOutputStream(target)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                out.add(target.getAbsolutePath());
            }
        } catch (Exception e) {
            Logger.debug("Removal", "unzip failed: " + e.getMessage());
            // Any failure empties the list, so a partly unpacked archive reports no images and
            // onComplete goes to postError.
            out.clear();
        }
        return out;
    }
}
